package app.command2;

// The "Auto chat" settings screen: while on, a thread sends the configured chat lines in turn.
public final class AutoChatTask implements Runnable {
    public static AutoChatTask instance;
    private boolean on;

    public void show() {
        this.on = !this.on;
        AutoToggles.announce("Auto chat", this.on);
        if (this.on) {
            new Thread(this).start();
        }
    }

    public void run() {
        for (int i = 0; this.on; i = (i + 1) % CommandProcessor.chatMessages.length) {
            ChatSender.getInstance().sendChat(CommandProcessor.chatMessages[i]);
            Delay.sleep(CommandProcessor.chatSleepMs);
        }
    }
}
