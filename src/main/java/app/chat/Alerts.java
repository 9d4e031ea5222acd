/*
 * Keeps the pickup list as "y,x" strings without duplicates, writes each add and each
 * unreadable-store notice to chat, and shows the list in a dialog.
 */
package app.chat;

import java.util.Vector;

// the pickup list ("Nhặt đồ") and the notices of stores that could not be read
public final class Alerts {
	/**
	 * Starts null, so reset must run before addToPickupList or showPickupList.
	 */
	private static Vector pickupList;

	public static void reset() {
		Alerts.pickupList = new Vector();
	}

	public static void warn(String storeName) {
		Actions.getInstance().addChatLine(Strings.getString(0) + "không đọc được " + storeName);
	}

	public static void addToPickupList(int y, int x) {
		String entry = y + "," + x;
		// A repeated entry is not stored again, but its chat line is still written.
		if (!Alerts.pickupList.contains(entry)) {
			Alerts.pickupList.addElement(entry);
		}
		Actions.getInstance().addChatLine(Strings.getString(0) + "d.s nhặt: " + entry);
	}

	public void showPickupList() {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < Alerts.pickupList.size(); i++) {
			text.append(Alerts.pickupList.elementAt(i)).append('\n');
		}
		GameState.getInstance().openDialog("Nhặt đồ", text.toString(), false);
	}
}
