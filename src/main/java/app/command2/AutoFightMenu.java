package app.command2;

// The auto fight settings screen: switches the attack trigger of incoming chat (record 2).
public final class AutoFightMenu {
    public static AutoFightMenu instance;

    public void show() {
        CommandProcessor.autoFight = !CommandProcessor.autoFight;
        DataStore.saveOtherSettings("T\u1ef1 \u0111\u00e1nh", CommandProcessor.autoFight);
    }
}
