/*
 * Gives the game tests an emulator whose record stores live in memory, resets the game's statics
 * to a known world, and swaps stdout for a UTF-8 buffer the tests read back. world must run before
 * printed, which reads the buffer world creates, and restore puts the saved console back. sent
 * counts queued packets by type, and waitFor polls a condition.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.util.MemoryRecordStoreManager;

// Record stores in memory, and the start's world with stdout captured.
final class MemoryStores {

    /**
     * Captured when the class loads, before any test redirects output, so restore can return to
     * the real console.
     */
    private static final PrintStream console = System.out;
    private static ByteArrayOutputStream printed;

    static void install() {
        final RecordStoreManager stores = new MemoryRecordStoreManager();
        // Only the record store manager does real work; the other emulator calls return null,
        // false or nothing, and permission checks return 1.
        MIDletBridge.setMicroEmulator(new MicroEmulator() {
            public RecordStoreManager getRecordStoreManager() { return stores; }
            public Launcher getLauncher() { return null; }
            public String getAppProperty(String key) { return null; }
            public InputStream getResourceAsStream(String name) { return null; }
            public void notifyDestroyed(MIDletContext context) { }
            public void destroyMIDletContext(MIDletContext context) { }
            public int checkPermission(String permission) { return 1; }
            public boolean platformRequest(String url) { return false; }
        });
    }

    static void world() throws Exception {
        install();
        CommandHandler.cinitclone();
        AutoSettingsMenu.clears();
        Game.mobs.removeAllElements();
        Game.markers.removeAllElements();
        main.setWorld();
        new Strings();
        Alerts.init();
        // Clearing the queue after the world is built means sent counts just the packets a test
        // causes.
        GameConnection.getPendingPackets(GameConnection.getInstance()).removeAllElements();
        printed = new ByteArrayOutputStream();
        // Autoflush keeps the buffer current whenever it is read, and UTF-8 keeps non-ASCII chat
        // text intact for printed to decode.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    static String printed() throws Exception {
        return printed.toString("UTF-8");
    }

    static void restore() {
        System.setOut(console);
    }

    // Packets of the type waiting in the network client's queue
    static int sent(int type) {
        MenuList pending = GameConnection.getPendingPackets(GameConnection.getInstance());
        int count = 0;
        for (int i = 0; i < pending.size(); i++) {
            // Casting type to byte lets callers pass ints that match the byte id; 200, for
            // example, would match -56.
            count += ((Packet) pending.elementAt(i)).id == (byte) type ? 1 : 0;
        }
        return count;
    }

    static void waitFor(java.util.function.BooleanSupplier done) {
        // Gives up after 200 tries of 10 ms, about two seconds, without failing; the caller's next
        // assertion then reports the timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Timing.sleep(10L);
        }
    }
}
