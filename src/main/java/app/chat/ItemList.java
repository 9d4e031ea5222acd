/*
 * Shared list of recorded points, each a CachedPos stamped with the current ItemIds.mapId.
 */
package app.chat;

import java.util.Vector;

public final class ItemList {
	public static Vector items = new Vector();

	public static void add(int x, int y) {
		ItemList.items.addElement(new CachedPos(x, y, ItemIds.mapId));
	}

	public static void clear() {
		ItemList.items.removeAllElements();
	}
}
