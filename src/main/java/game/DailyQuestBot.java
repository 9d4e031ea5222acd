package game;

/**
 * The daily task: new DailyQuestBot(true).start() hunts until it is set off by new DailyQuestBot(false).start().
 */
public final class DailyQuestBot extends Thread {

    public static boolean running;

    public DailyQuestBot(boolean on) {
        running = on;
    }

    public void run() {
        while (running) {
            BotLoop.hunt();
            Timing.sleep(1000L);
        }
    }
}
