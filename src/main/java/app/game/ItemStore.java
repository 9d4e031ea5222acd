package app.game;

import java.util.Vector;

// The list of points collected with `af`.
public final class ItemStore {

    public static Vector items = new Vector();

    public static void add(final int x, final int y) {
        items.addElement(new int[]{x, y});
    }

    public static void clear() {
        items.removeAllElements();
    }
}
