package game;

/**
 * The "Auto pm" settings screen: flips the private-message reply (record 1).
 */
public final class AutoPmTask {

    public static AutoPmTask instance;

    public void run() {
        CommandHandler.autoReply = !CommandHandler.autoReply;
        OtherMenu.save("Auto pm", CommandHandler.autoReply);
    }
}
