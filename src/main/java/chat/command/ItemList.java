package chat.command;

import java.util.Vector;

// The list of points collected with "af".
public final class ItemList {
    public static Vector items = new Vector();

    public static void add(int x, int y) {
        items.addElement(new Point(x, y, Constants.mapId));
    }

    public static void clear() {
        items.removeAllElements();
    }
}
