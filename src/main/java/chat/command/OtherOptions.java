package chat.command;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// "Khác": flips the record-3 flag; also saves the four other-settings records for the other screens.
public final class OtherOptions {
    public static OtherOptions instance;

    public void open() {
        ChatCommandHandler.hiddenFlag = !ChatCommandHandler.hiddenFlag;
        save("khác", ChatCommandHandler.hiddenFlag);
    }

    // Saves the four records in the order GameSettings reads them, then writes the on/off line.
    static void save(String feature, boolean on) {
        boolean[] values = {ChatCommandHandler.autoReply, ChatCommandHandler.autoAttack,
                ChatCommandHandler.hiddenFlag, ChatCommandHandler.pendingFlag};
        try {
            RecordStore rs = lib.RecordStore.ipenRecordStore("chipOtherSetting", true);
            for (int i = 0; i < values.length; i++) {
                byte[] record = String.valueOf(values[i]).getBytes();
                if (i < rs.getNumRecords()) {
                    rs.setRecord(i + 1, record, 0, record.length);
                } else {
                    rs.addRecord(record, 0, record.length);
                }
            }
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            Notifier.report("chipOtherSetting");
        }
        Settings.report(feature, on);
    }
}
