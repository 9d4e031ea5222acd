package app.bot;

public final class AutoChatTask implements Runnable {
    public static AutoChatTask instance;
    static boolean on;

    public void show() {
        on = BotFlags.say("Auto chat", !on);
        if (on) {
            new Thread(this).start();
        }
    }

    // sends the configured chat lines in turn while auto chat is on
    public void run() {
        for (int i = 0; on; i = (i + 1) % BotCommands.autoChatLines.length) {
            GameClient.getInstance().chat(BotCommands.autoChatLines[i]);
            Delay.sleep(BotCommands.chatDelayMs);
        }
    }
}
