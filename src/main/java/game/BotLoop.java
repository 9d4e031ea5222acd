package game;

/**
 * The hunt loop of "b": while it is on, moves to the first live monster and attacks it.
 */
public final class BotLoop implements Runnable {

    static void hunt() {
        Mob mob = AutoSettings.findMob(false);
        if (mob != null) {
            AutoSettings.attack(mob);
        }
    }

    public void run() {
        while (CommandHandler.autoBattle) {
            hunt();
            Timing.sleep(1000L);
        }
    }
}
