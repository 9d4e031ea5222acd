package game;

/**
 * The "Auto chat" settings screen: flips auto chat; while it is on, a thread sends the configured chat lines
 * in turn, the chat delay apart.
 */
public final class AutoChatTask {

    public static AutoChatTask instance;
    static boolean on;

    public void run() {
        on = !on;
        AutoSettings.report("Auto chat", on);
        if (on) {
            new Thread() {
                public void run() {
                    for (int i = 0; on; i++) {
                        ChatWindow.getInstance().addMessage(CommandHandler.autoChatLines[i % CommandHandler.autoChatLines.length]);
                        Timing.sleep(CommandHandler.chatDelayMs);
                    }
                }
            }.start();
        }
    }
}
