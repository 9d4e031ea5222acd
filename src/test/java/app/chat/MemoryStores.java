/*
 * Installs a MicroEmulator stub whose only working part is an in-memory RecordStoreManager, so
 * RecordStore calls in tests need no device storage. The other callbacks return null or false, do
 * nothing, or return 1 for any permission. Each install replaces the previous emulator with a new,
 * empty manager, so stores written before an install are not visible after it.
 */
package app.chat;

import java.io.InputStream;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.util.MemoryRecordStoreManager;

// record stores in memory for the tests
final class MemoryStores {

	static void install() {
		final RecordStoreManager stores = new MemoryRecordStoreManager();
		MIDletBridge.setMicroEmulator(new MicroEmulator() {
			public RecordStoreManager getRecordStoreManager() {
				return stores;
			}

			public Launcher getLauncher() {
				return null;
			}

			public String getAppProperty(String key) {
				return null;
			}

			public InputStream getResourceAsStream(String name) {
				return null;
			}

			public void notifyDestroyed(MIDletContext context) {
			}

			public void destroyMIDletContext(MIDletContext context) {
			}

			public int checkPermission(String permission) {
				return 1;
			}

			public boolean platformRequest(String url) {
				return false;
			}
		});
	}
}
