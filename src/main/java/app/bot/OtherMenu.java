/*
 * Flips the pause flag from its menu and persists the four other settings to the chipOtherSetting
 * record store. save is shared by the other toggles: it writes each flag as "true" or "false" into
 * records 1 to 4, then logs the feature.
 */
package app.bot;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class OtherMenu {
    public static OtherMenu instance;

    public void show() {
        BotCommands.pauseFlag = !BotCommands.pauseFlag;
        save("Khác", BotCommands.pauseFlag);
    }

    // saves the four other settings in the order the menu reads them, then writes the on/off line
    static void save(String feature, boolean on) {
        // The order fixes the record ids: autoReply is record 1, autoAttack 2, pauseFlag 3,
        // autoPickup 4.
        boolean[] flags = {BotCommands.autoReply, BotCommands.autoAttack, BotCommands.pauseFlag, BotCommands.autoPickup};
        try {
            RecordStore store = lib.RecordStore.gpenRecordStore("chipOtherSetting", true);
            for (int i = 0; i < flags.length; ++i) {
                byte[] data = String.valueOf(flags[i]).getBytes();
                // Record ids start at 1, so index i maps to id i+1; records not yet present are
                // appended, giving the same ids in a new store.
                if (i < store.getNumRecords()) {
                    store.setRecord(i + 1, data, 0, data.length);
                } else {
                    store.addRecord(data, 0, data.length);
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            // On failure a notice is logged, and the feature line is still written below.
            ChatBuffer.report("chipOtherSetting");
        }
        BotFlags.say(feature, on);
    }
}
