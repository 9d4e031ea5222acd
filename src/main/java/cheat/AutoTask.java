package cheat;

// The daily task: hunts while it is on
public final class AutoTask extends Thread {

	public static boolean running;

	public AutoTask(boolean on) {
		running = on;
	}

	public void run() {
		while (running) {
			GameSettings.attackNearest(0);
			Viewport.sleep(1000L);
		}
	}
}
