package game;

import java.util.Vector;

/**
 * The position list of "af"/"rg".
 */
public final class ItemCollector {

    public static Vector items = new Vector();

    public static void collect(int x, int y) {
        items.addElement(new int[] {x, y});
    }

    public static void clear() {
        items.removeAllElements();
    }
}
