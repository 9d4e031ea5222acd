package app.game;

import java.util.Vector;

// The pickup list ("Nhặt đồ") and the notices of unreadable settings stores.
public final class Alerts {

    private static Vector pickupList = new Vector();

    public static void report(final String store) {
        ChatManager.getInstance().addMessage(Messages.get(0) + "không đọc được " + store);
    }

    public static void init() {
        pickupList = new Vector();
    }

    public static void addToPickupList(final int row, final int col) {
        final String entry = row + "," + col;
        if (!pickupList.contains(entry)) {
            pickupList.addElement(entry);
        }
        ChatManager.getInstance().addMessage(Messages.get(0) + "đã thêm " + entry + " vào d.s nhặt");
    }

    // Shows the pickup list, one entry a line.
    public void run() {
        final StringBuffer text = new StringBuffer();
        for (int i = 0; i < pickupList.size(); i++) {
            text.append(pickupList.elementAt(i)).append('\n');
        }
        BotManager.getInstance().showDialog("Nhặt đồ", text.toString(), false);
    }
}
