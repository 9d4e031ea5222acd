/*
 * Toggles the keep-view flag and stores four flags as text records, then writes the feature's
 * on/off line to chat. save does not take the flag to store; it rereads all four flags from
 * CommandHandler, so the store always ends up with the current state of every one of them.
 */
package milavel;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// The "Khác" settings screen
public final class OtherMenu {
    public static OtherMenu instance;

    public void start() {
        // The flag is flipped before save runs, so the stored record and the chat line both show
        // the new value.
        CommandHandler.keepView = !CommandHandler.keepView;
        save("Khác", CommandHandler.keepView);
    }

    // Saves the four other-settings records in the order the launcher reads them, then writes the on/off line
    static void save(String feature, boolean on) {
        // Index i goes to record i + 1, so keepView at index 2 always lands in record 3.
        boolean[] values = {CommandHandler.autoReplyEnabled, CommandHandler.autoAttackEnabled, CommandHandler.keepView, CommandHandler.running};
        try {
            RecordStore store = lib.RecordStore.hpenRecordStore("chipOtherSetting", true);
            for (int i = 0; i < values.length; i++) {
                // Each flag is stored as the text "true" or "false".
                byte[] data = String.valueOf(values[i]).getBytes();
                // RMS record ids start at 1. With a store holding 2 records, records 1 and 2 are
                // overwritten and the other two are appended, provided its ids run from 1.
                if (i < store.getNumRecords()) {
                    store.setRecord(i + 1, data, 0, data.length);
                } else {
                    store.addRecord(data, 0, data.length);
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            // A store failure only shows a notice; the on/off line below is still written.
            Alerts.alert("chipOtherSetting");
        }
        AutoSettings.tell(feature, on);
    }
}
