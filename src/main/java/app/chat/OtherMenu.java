package app.chat;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// the "Khác" settings screen: flips the record-3 flag
public final class OtherMenu {
	public static OtherMenu instance;

	public void start() {
		ChatCommandHandler.otherFlag = !ChatCommandHandler.otherFlag;
		OtherMenu.save("Khác", ChatCommandHandler.otherFlag);
	}

	// saves the four other settings in the order the launcher reads them and writes the on/off line
	static void save(String feature, boolean on) {
		boolean[] values = { ChatCommandHandler.autoReply, ChatCommandHandler.autoAttack, ChatCommandHandler.otherFlag, ChatCommandHandler.sendFlag };
		try {
			RecordStore store = lib.RecordStore.jpenRecordStore("chipOtherSetting", true);
			for (int i = 0; i < values.length; i++) {
				byte[] record = String.valueOf(values[i]).getBytes();
				if (i < store.getNumRecords()) {
					store.setRecord(i + 1, record, 0, record.length);
				} else {
					store.addRecord(record, 0, record.length);
				}
			}
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			Alerts.warn("chipOtherSetting");
		}
		BotSettings.show(feature, on);
	}
}
