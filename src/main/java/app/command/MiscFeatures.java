package app.command;

/**
 * The "Khác" settings screen: switches the third other setting, then saves the other settings.
 */
public final class MiscFeatures {
    public static MiscFeatures instance;

    public void start() {
        AutoPm.save("Khác", CommandHandler.unusedFlag = !CommandHandler.unusedFlag);
    }
}
