package unnamed;

import java.util.Vector;

// the pickup list ("Nhặt đồ") and the notices of stores that could not be read
public final class Notifier {
	private static Vector pickupList;

	public static void init() {
		Notifier.pickupList = new Vector();
	}

	public static void report(String storeName) {
		ChatLogger.getInstance().showMessage(StringTable.get(0) + "không đọc được " + storeName);
	}

	// adds the selected bag item, given by its two values, to the pickup list
	public static void addPickup(int y, int x) {
		String entry = y + "," + x;
		if (!Notifier.pickupList.contains(entry)) {
			Notifier.pickupList.addElement(entry);
		}
		ChatLogger.getInstance().showMessage(StringTable.get(0) + "d.s nhặt: " + entry);
	}

	public void show() {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < Notifier.pickupList.size(); i++) {
			text.append(Notifier.pickupList.elementAt(i)).append('\n');
		}
		GameController.getInstance().showDialog("Nhặt đồ", text.toString(), false);
	}
}
