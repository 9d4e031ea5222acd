package cheat;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// "Khác": flips the third of the other settings
public final class OtherOptions {

	static OtherOptions instance;

	public void start() {
		CheatCommands.reserved = !CheatCommands.reserved;
		save("Khác", CheatCommands.reserved);
	}

	// Saves the four other settings in the order SettingsMenu reads them, then writes the on/off line
	static void save(String feature, boolean on) {
		boolean[] values = { CheatCommands.autoChat, CheatCommands.autoAttackOnMessage, CheatCommands.reserved,
				CheatCommands.pauseMode };
		try {
			RecordStore store = lib.RecordStore.cpenRecordStore("chipOtherSetting", true);
			for (int i = 0; i < values.length; i++) {
				byte[] data = String.valueOf(values[i]).getBytes();
				if (store.getNumRecords() > i) {
					store.setRecord(i + 1, data, 0, data.length);
				} else {
					store.addRecord(data, 0, data.length);
				}
			}
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			ErrorLogger.log("chipOtherSetting");
		}
		GameSettings.report(feature, on);
	}
}
