package milavel;

// The "Auto pm" settings screen: the reply to private messages
public final class AutoPmTask {
    public static AutoPmTask instance;

    public void start() {
        CommandHandler.autoReplyEnabled = !CommandHandler.autoReplyEnabled;
        OtherMenu.save("Auto pm", CommandHandler.autoReplyEnabled);
    }
}
