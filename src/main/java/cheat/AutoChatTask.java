package cheat;

// "Auto chat": while on, says the configured chat lines in turn
public final class AutoChatTask implements Runnable {

	static AutoChatTask instance;

	private boolean on;

	public void start() {
		on = !on;
		GameSettings.report("Auto chat", on);
		if (on) {
			new Thread(this).start();
		}
	}

	public void run() {
		for (int i = 0; on; i++) {
			ChatLog.getInstance().addMessage(CheatCommands.chatLines[i % CheatCommands.chatLines.length]);
			Viewport.sleep(CheatCommands.chatDelay);
		}
	}
}
