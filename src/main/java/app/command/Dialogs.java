package app.command;

import java.util.Vector;

/**
 * The pickup list ("Nhặt đồ" shows it) and the notice about a settings store that could not be read.
 */
public final class Dialogs {
    private static final Vector pickupList = new Vector();

    public static void init() {
        pickupList.removeAllElements();
    }

    public static void showError(String store) {
        ChatManager.getInstance().addMessage(Strings.get(0) + "không đọc được " + store);
    }

    // Adds the selected bag item's two values to the pickup list, once.
    public static void showAt(int x, int y) {
        String entry = x + " " + y;
        if (!pickupList.contains(entry)) pickupList.addElement(entry);
        ChatManager.getInstance().addMessage(Strings.get(0) + "đã thêm vào d.s nhặt: " + entry);
    }

    public void start() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < pickupList.size(); i++) {
            text.append('\n').append(pickupList.elementAt(i));
        }
        GameManager.getInstance().showDialog("Nhặt đồ", text.toString(), false);
    }
}
