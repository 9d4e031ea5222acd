/*
 * Keeps the pickup list as "iconId-iconIndex" strings, adds entries without duplicates, logs each
 * add and unreadable stores, and shows the list in a dialog.
 */
package app.bot;

import java.util.Vector;

public final class ChatBuffer {
    // the pickup list, one "iconId-iconIndex" entry an item
    static Vector items = new Vector();

    public static void showAll() {
        // Replaces the list with a new empty one; nothing is shown.
        items = new Vector();
    }

    public static void addPickupItem(int iconId, int iconIndex) {
        String entry = iconId + "-" + iconIndex;
        // A repeated entry is not stored again, but the log line is written either way; e.g. (3,
        // 7) gives "3-7".
        if (!items.contains(entry)) {
            items.addElement(entry);
        }
        GameClient.getInstance().log(MessageTable.get(0) + "d.s nhặt: " + entry);
    }

    public static void report(String store) {
        // Logs that the named record store could not be read.
        GameClient.getInstance().log(MessageTable.get(0) + "không đọc được " + store);
    }

    // shows the pickup list, one entry a line
    public void flush() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < items.size(); ++i) {
            text.append(items.elementAt(i)).append('\n');
        }
        UiManager.getInstance().showDialog("Nhặt đồ", text.toString(), false);
    }
}
