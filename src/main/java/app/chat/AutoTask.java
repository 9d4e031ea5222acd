package app.chat;

// the daily task: hunts until it is set off
public final class AutoTask extends Thread {
	public static boolean running;

	public AutoTask(boolean on) {
		AutoTask.running = on;
	}

	public void run() {
		while (AutoTask.running) {
			BotRunner.huntOnce();
			LastPos.sleep(1000L);
		}
	}
}
