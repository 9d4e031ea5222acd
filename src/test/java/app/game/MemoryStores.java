package app.game;

import java.io.InputStream;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.util.MemoryRecordStoreManager;

// Record stores in memory for the tests, fresh on each install.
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

            public String getAppProperty(final String key) {
                return null;
            }

            public InputStream getResourceAsStream(final String name) {
                return null;
            }

            public void notifyDestroyed(final MIDletContext context) {
            }

            public void destroyMIDletContext(final MIDletContext context) {
            }

            public int checkPermission(final String permission) {
                return 1;
            }

            public boolean platformRequest(final String url) {
                return false;
            }
        });
    }
}
