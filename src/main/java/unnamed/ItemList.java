package unnamed;

import java.util.Vector;

public final class ItemList {
	public static Vector items = new Vector();

	public static void collect(int x, int y) {
		ItemList.items.addElement(new MapPoint(x, y, PacketConstants.layer));
	}

	public static void clear() {
		ItemList.items.removeAllElements();
	}
}
