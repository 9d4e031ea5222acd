package app.chat;

// the "Auto chat" settings screen: while on, a thread sends the configured chat lines in turn
public final class AutoChat implements Runnable {
	public static AutoChat instance;
	public static boolean on;

	public void start() {
		if (BotSettings.show("Auto chat", AutoChat.on = !AutoChat.on)) {
			new Thread(this).start();
		}
	}

	public void run() {
		for (int i = 0; AutoChat.on; i++) {
			Actions.getInstance().sendMessage(ChatCommandHandler.chatLines[i % ChatCommandHandler.chatLines.length]);
			LastPos.sleep(ChatCommandHandler.chatSleepMillis);
		}
	}
}
