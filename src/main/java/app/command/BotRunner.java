package app.command;

/**
 * The hunt loop (b): while it is on, attacks the first live monster, about once a second.
 */
public final class BotRunner implements Runnable {

    public void run() {
        while (CommandHandler.botActive) {
            Settings.hunt(-1);
            SpawnPoint.pause(1000L);
        }
    }
}
