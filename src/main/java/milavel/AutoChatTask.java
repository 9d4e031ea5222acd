package milavel;

// The "Auto chat" settings screen: while on, sends the chat lines in turn
public final class AutoChatTask implements Runnable {
    public static AutoChatTask instance;

    public void start() {
        AutoSettings.chatEnabled = !AutoSettings.chatEnabled;
        AutoSettings.tell("Auto chat", AutoSettings.chatEnabled);
        if (AutoSettings.chatEnabled) {
            new Thread(this).start();
        }
    }

    public void run() {
        for (int i = 0; AutoSettings.chatEnabled; i++) {
            ChatManager.getInstance().sendMessage(CommandHandler.chatMessages[i % CommandHandler.chatMessages.length]);
            SavedPosition.sleep(CommandHandler.chatSleepMs);
        }
    }
}
