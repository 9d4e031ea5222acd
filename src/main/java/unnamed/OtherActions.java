package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// the "Khác" settings screen: flips the record-3 flag
public final class OtherActions {
	public static OtherActions instance;

	public void run() {
		AutoCommands.autoSkill = !AutoCommands.autoSkill;
		OtherActions.save("Khác", AutoCommands.autoSkill);
	}

	// saves the four other settings in the order the launcher reads them and writes the on/off line
	static void save(String feature, boolean on) {
		boolean[] values = { AutoCommands.autoReply, AutoCommands.autoAttack, AutoCommands.autoSkill, AutoCommands.autoMove };
		try {
			RecordStore rs = lib.RecordStore.apenRecordStore("chipOtherSetting", true);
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
		AutoSettings.show(feature, on);
	}
}
