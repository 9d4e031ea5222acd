package app.game;

// The "Auto pm" settings screen: flips the private-message reply (record 1).
public final class AutoPmTask {

    public static AutoPmTask instance;

    public void start() {
        OtherSettings.autoChat = !OtherSettings.autoChat;
        OtherMenu.save("Auto pm", OtherSettings.autoChat);
    }
}
