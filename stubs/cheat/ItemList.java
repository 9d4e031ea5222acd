package cheat;

import java.util.Vector;

// Stand-in for the game client: its list type; the static part is the add-on's list of positions.
public class ItemList {

	public static Vector items = new Vector();

	public final Vector elements = new Vector();

	public void addElement(Object element) {
		elements.addElement(element);
	}

	// Adds a point to the list of positions
	public static void collect(int x, int y) {
		items.addElement(new int[] { x, y });
	}

	public static void clear() {
		items.removeAllElements();
	}
}
