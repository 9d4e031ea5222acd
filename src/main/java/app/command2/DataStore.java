package app.command2;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// The pickup list, and the record stores of the settings.
public final class DataStore {
    private static Vector pickups = new Vector();

    public static void load() {
        pickups = new Vector();
    }

    // Adds a bag item's type and id to the pickup list, once.
    public static void addPickup(int type, short id) {
        String entry = type + "," + id;
        if (!pickups.contains(entry)) {
            pickups.addElement(entry);
        }
        ChatSender.getInstance().sendChat(Strings.get(0) + "d.s nh\u1eb7t: " + entry);
    }

    // Shows the pickup list, one entry a line.
    public void show() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < pickups.size(); ++i) {
            text.append(pickups.elementAt(i)).append('\n');
        }
        MonsterManager.getInstance().showDialog("Nh\u1eb7t \u0111\u1ed3", text.toString(), false);
    }

    public static void deleteStore(String storeName) {
        try {
            RecordStore.deleteRecordStore("f" + storeName);
        } catch (RecordStoreException ignored) {
        }
    }

    // Saves the four other settings in the order GameMenu reads them, then writes the feature's on/off line.
    static void saveOtherSettings(String feature, boolean on) {
        deleteStore("chipOtherSetting");
        try {
            RecordStore store = lib.RecordStore.fpenRecordStore("chipOtherSetting", true);
            boolean[] values = {CommandProcessor.chatListening, CommandProcessor.autoFight, CommandProcessor.pauseUpdates, CommandProcessor.autoFlag};
            for (int i = 0; i < values.length; ++i) {
                byte[] record = String.valueOf(values[i]).getBytes();
                store.addRecord(record, 0, record.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreException ignored) {
        }
        AutoToggles.announce(feature, on);
    }
}
