package milavel;

import java.util.Vector;

// The pickup list and the notices of stores that could not be read
public final class Alerts {
    public static Vector pickupList = new Vector();

    public static void loadSettings() {
        pickupList = new Vector();
    }

    public static void alert(String storeName) {
        ChatManager.getInstance().sendMessage(LocalText.getText(0) + "không đọc được " + storeName);
    }

    public static void addToPickupList(short itemId, int itemLevel) {
        String entry = itemId + " cấp " + itemLevel;
        if (!pickupList.contains(entry)) {
            pickupList.addElement(entry);
        }
        ChatManager.getInstance().sendMessage(LocalText.getText(0) + "đã thêm " + entry + " vào d.s nhặt");
    }

    // Shows the pickup list, one entry a line
    public void showPickupList() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < pickupList.size(); i++) {
            text.append(pickupList.elementAt(i)).append('\n');
        }
        Game.getInstance().showDialog("Nhặt đồ", text.toString(), false);
    }
}
