package cheat;

import java.util.Vector;

// The pickup list and its settings screen, and the notice of a settings store that could not be read
public final class ErrorLogger {

	private static Vector pickItems = new Vector();

	public static void load() {
		pickItems = new Vector();
	}

	public static void log(String store) {
		ChatLog.getInstance().addMessage(StringTable.get(0) + "không đọc được " + store);
	}

	public static void addPickItem(int x, int y) {
		String item = x + "," + y;
		if (!pickItems.contains(item)) {
			pickItems.addElement(item);
		}
		ChatLog.getInstance().addMessage(StringTable.get(0) + "đã thêm " + item + " vào ds nhặt");
	}

	// Shows the pickup list, one entry a line
	public void open() {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < pickItems.size(); i++) {
			text.append(pickItems.elementAt(i)).append('\n');
		}
		GameController.getInstance().showDialog("Nhặt đồ", text.toString(), false);
	}
}
