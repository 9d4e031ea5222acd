package app.command;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The "Auto pm" settings screen: switches the reply to private messages, then saves the other settings.
 */
public final class AutoPm {
    public static AutoPm instance;

    public void start() {
        save("Auto pm", CommandHandler.autoReply = !CommandHandler.autoReply);
    }

    // Saves the four other settings in the order GameMenu reads them, then writes the feature's on/off line.
    static void save(String feature, boolean on) {
        boolean[] flags = {CommandHandler.autoReply, CommandHandler.autoFight, CommandHandler.skipRefresh, CommandHandler.pendingFlag};
        try {
            RecordStore store = lib.RecordStore.bpenRecordStore("chipOtherSetting", true);
            for (int i = 0; i < flags.length; i++) {
                byte[] data = String.valueOf(flags[i]).getBytes();
                if (i < store.getNumRecords()) store.setRecord(i + 1, data, 0, data.length);
                else store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            Dialogs.showError("chipOtherSetting");
        }
        Settings.say(feature, on);
    }
}
