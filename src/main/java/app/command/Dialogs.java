package app.command;

import java.util.Vector;

/**
 * The pickup list (Alerts shows it) and the notice about a settings store that could not be read.
 */
public final class Dialogs {
    static final Vector pickupList = new Vector();

    public static void init() {
        pickupList.removeAllElements();
    }

    public static void showError(String store) {
        ChatManager.getInstance().addMessage(Strings.get(0) + "không đọc được " + store);
    }

    // Adds the selected bag item's two values to the pickup list, once.
    public static void addPickup(int x, int y) {
        String entry = x + " " + y;
        if (!pickupList.contains(entry)) pickupList.addElement(entry);
        ChatManager.getInstance().addMessage(Strings.get(0) + "đã thêm vào d.s nhặt: " + entry);
    }
}
