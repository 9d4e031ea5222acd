package app.game;

// The "Auto chat" settings screen: while on, chats the configured lines in turn.
public final class AutoChatTask implements Runnable {

    public static AutoChatTask instance;
    private boolean on;

    public void start() {
        on = !on;
        AutoSettings.toggled("Auto chat", on);
        if (on) {
            new Thread(this).start();
        }
    }

    public void run() {
        for (int i = 0; on; i++) {
            ChatManager.getInstance().addMessage(OtherSettings.chatLines[i % OtherSettings.chatLines.length]);
            Delay.sleep(OtherSettings.chatDelay);
        }
    }
}
