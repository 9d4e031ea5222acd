package app.command2;

// The "other" settings screen: switches record 3, which pauses the per-frame update of the others.
public final class OtherMenu {
    public static OtherMenu instance;

    public void show() {
        CommandProcessor.pauseUpdates = !CommandProcessor.pauseUpdates;
        DataStore.saveOtherSettings("Kh\u00e1c", CommandProcessor.pauseUpdates);
    }
}
