package app.game;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// The "Khác" settings screen: flips the record-3 flag.
public final class OtherMenu {

    public static OtherMenu instance;

    public void start() {
        OtherSettings.reserved = !OtherSettings.reserved;
        save("Khác", OtherSettings.reserved);
    }

    // Saves the four other-settings records in the order MainMenu reads them, then writes the on/off line.
    static void save(final String feature, final boolean on) {
        final boolean[] values = {OtherSettings.autoChat, OtherSettings.autoAttack, OtherSettings.reserved,
                OtherSettings.paused};
        try {
            final RecordStore recordStore = lib.RecordStore.dpenRecordStore("chipOtherSetting", true);
            for (int i = 0; i < values.length; i++) {
                final byte[] data = String.valueOf(values[i]).getBytes();
                if (i < recordStore.getNumRecords()) {
                    recordStore.setRecord(i + 1, data, 0, data.length);
                } else {
                    recordStore.addRecord(data, 0, data.length);
                }
            }
            recordStore.closeRecordStore();
        } catch (final RecordStoreException e) {
            Alerts.report("chipOtherSetting");
        }
        AutoSettings.toggled(feature, on);
    }
}
