package unnamed;

// the "Auto chat" settings screen: while on, a thread sends the configured chat lines in turn
public final class AutoChat {
	public static AutoChat instance;
	public static boolean on;

	public void run() {
		if (AutoSettings.show("Auto chat", AutoChat.on = !AutoChat.on)) {
			new Thread(new Runnable() {
				public void run() {
					for (int i = 0; AutoChat.on; i++) {
						ChatLogger.getInstance().showMessage(AutoCommands.autoChatLines[i % AutoCommands.autoChatLines.length]);
						Camera.pause(AutoCommands.chatDelayMs);
					}
				}
			}).start();
		}
	}
}
