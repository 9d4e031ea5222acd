package game;

import java.util.Vector;

/**
 * The pickup list, and the notice for a store that could not be read.
 */
public final class Alerts {

    public static Vector pickupList;

    public static void onStoreError(String store) {
        ChatWindow.getInstance().addMessage(Strings.get(0) + "lỗi bộ nhớ " + store);
    }

    public static void init() {
        pickupList = new Vector();
    }

    public static void addToPickupList(int x, int y) {
        String entry = x + "/" + y;
        if (!pickupList.contains(entry)) {
            pickupList.addElement(entry);
        }
        ChatWindow.getInstance().addMessage(Strings.get(0) + "đã thêm " + entry + " vào d.s nhặt");
    }
}
