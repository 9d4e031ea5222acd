package app.command;

/**
 * The "Khác" settings screen: switches skipping the game's view refresh, then saves the other settings.
 */
public final class MiscFeatures {
    public static MiscFeatures instance;

    public void start() {
        AutoPm.save("Khác", CommandHandler.skipRefresh = !CommandHandler.skipRefresh);
    }
}
