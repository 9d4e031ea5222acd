package game;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The "Khác" settings screen: flips the record-3 flag. Holds the save of the four other-settings records.
 */
public final class OtherMenu {

    public static OtherMenu instance;

    public void run() {
        CommandHandler.autoPickup = !CommandHandler.autoPickup;
        save("Khác", CommandHandler.autoPickup);
    }

    // Saves the four records in the order AutoSettingsMenu reads them, then writes the on/off line
    static void save(String feature, boolean on) {
        boolean[] values = {CommandHandler.autoReply, CommandHandler.autoAttack, CommandHandler.autoPickup, CommandHandler.autoLoot};
        try {
            RecordStore store = lib.RecordStore.epenRecordStore("chipOtherSetting", true);
            for (int i = 0; i < values.length; i++) {
                byte[] data = String.valueOf(values[i]).getBytes();
                if (i < store.getNumRecords()) {
                    store.setRecord(i + 1, data, 0, data.length);
                } else {
                    store.addRecord(data, 0, data.length);
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            Alerts.onStoreError("chipOtherSetting");
        }
        AutoSettings.report(feature, on);
    }
}
