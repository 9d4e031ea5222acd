package chat.command;

import java.util.Vector;

// The pickup list ("Nhặt đồ") and the notices of settings stores that could not be read.
public final class Notifier {
    public static Vector pickups;

    public static void init() {
        pickups = new Vector();
    }

    public static void notifyPosition(int first, int second) {
        String entry = first + ":" + second;
        if (!pickups.contains(entry)) {
            pickups.addElement(entry);
        }
        Messenger.getInstance().sendChat(Texts.get(0) + "d.s nhặt: " + entry);
    }

    public static void report(String store) {
        Messenger.getInstance().sendChat(Texts.get(0) + "không đọc được " + store);
    }

    public void run() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < pickups.size(); i++) {
            text.append(pickups.elementAt(i)).append('\n');
        }
        Player.getHandler().open("Nhặt đồ", text.toString(), false);
    }
}
