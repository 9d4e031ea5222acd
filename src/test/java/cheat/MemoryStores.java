package cheat;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.util.MemoryRecordStoreManager;

// Record stores in memory, and the start's world with the printed lines captured
final class MemoryStores {

	private static final PrintStream console = System.out;
	private static ByteArrayOutputStream printed;

	static void install() {
		final RecordStoreManager stores = new MemoryRecordStoreManager();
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

	// A fresh start: empty stores, world, flags, menu, settings read, nothing queued; then captures what is printed
	static void start() throws Exception {
		install();
		CheatCommands.cinitclone();
		SettingsMenu.clears();
		ServerConnection.cinitclone();
		GameSettings.autoAttack = GameSettings.massKill = false;
		AutoTask.running = false;
		main.screen = new main.Screen();
		main.setWorld();
		SettingsMenu.getInstance();
		capture();
	}

	static void capture() throws Exception {
		printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
	}

	static String printed() throws Exception {
		System.setOut(console);
		return printed.toString("UTF-8");
	}

	static void type(String... lines) {
		for (int i = 0; i < lines.length; i++) {
			main.type(lines[i]);
		}
	}

	// Packets of the type waiting in the network client's queue
	static int sent(int type) {
		ItemList queue = ServerConnection.getMessageQueue(ServerConnection.getInstance());
		int count = 0;
		for (int i = 0; i < queue.elements.size(); i++) {
			count += ((Packet) queue.elements.elementAt(i)).id == (byte) type ? 1 : 0;
		}
		return count;
	}

	static void waitFor(java.util.function.BooleanSupplier done) {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Viewport.sleep(10L);
		}
	}
}
