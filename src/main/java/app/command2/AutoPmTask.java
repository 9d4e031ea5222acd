package app.command2;

// The "Auto pm" settings screen: switches the reply to private messages (record 1).
public final class AutoPmTask {
    public static AutoPmTask instance;

    public void show() {
        CommandProcessor.chatListening = !CommandProcessor.chatListening;
        DataStore.saveOtherSettings("Auto pm", CommandProcessor.chatListening);
    }
}
