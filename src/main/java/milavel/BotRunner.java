package milavel;

// The hunt loop of the b command
public final class BotRunner implements Runnable {

    public void run() {
        while (CommandHandler.autoBot) {
            AutoSettings.hunt();
            SavedPosition.sleep(1000L);
        }
    }
}
