package app.command;

/**
 * The "Auto chat" settings screen: switches auto chat; while it is on, a thread says the configured chat lines in
 * turn, sleeping the chat delay between lines.
 */
public final class AutoChat implements Runnable {
    public static AutoChat instance;
    private boolean on;

    public void start() {
        Settings.say("Auto chat", this.on = !this.on);
        if (this.on) new Thread(this).start();
    }

    public void run() {
        for (int i = 0; this.on; i = (i + 1) % CommandHandler.chatMessages.length) {
            ChatManager.getInstance().addMessage(CommandHandler.chatMessages[i]);
            SpawnPoint.pause(CommandHandler.chatDelay);
        }
    }
}
