package chat.command;

// "Auto chat": while on, sends the configured chat lines in turn, the chat delay apart.
public final class AutoChat implements Runnable {
    public static AutoChat instance;
    private boolean on;

    public void open() {
        this.on = !this.on;
        Settings.report("auto chat", this.on);
        if (this.on) {
            new Thread(this).start();
        }
    }

    public void run() {
        while (this.on) {
            for (int i = 0; i < ChatCommandHandler.chatLines.length && this.on; i++) {
                Messenger.getInstance().sendChat(ChatCommandHandler.chatLines[i]);
                Position.sleep(ChatCommandHandler.chatDelay);
            }
        }
    }
}
