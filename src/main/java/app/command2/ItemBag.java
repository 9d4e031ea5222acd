package app.command2;

import java.util.Vector;

// The position list of `af`/`rg`: the points ({x, y}) the player collected.
public final class ItemBag {
    public static Vector items = new Vector();

    public static void scan(int x, int y) {
        items.addElement(new int[]{x, y});
    }

    public static void clear() {
        items.removeAllElements();
    }
}
