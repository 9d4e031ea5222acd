package unnamed;

// the daily task: hunts until it is set off
public final class AutoTask extends Thread {
	public static boolean running;

	public AutoTask(boolean on) {
		AutoTask.running = on;
	}

	public void run() {
		while (AutoTask.running) {
			BotRunner.huntOnce();
			Camera.pause(1000L);
		}
	}
}
