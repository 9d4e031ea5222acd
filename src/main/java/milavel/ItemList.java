package milavel;

import java.util.Vector;

public final class ItemList {
    public static Vector items = new Vector();

    public static void addItemsAt(int x, int y) {
        items.addElement(new int[]{x, y});
    }

    public static void clearItems() {
        items.removeAllElements();
    }
}
