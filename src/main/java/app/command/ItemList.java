package app.command;

import java.util.Vector;

/**
 * The positions collected with af (each an int[]{x, y}), cleared with rg.
 */
public final class ItemList {
    public static final Vector items = new Vector();

    public static void collect(int x, int y) {
        items.addElement(new int[]{x, y});
    }

    public static void clear() {
        items.removeAllElements();
    }
}
