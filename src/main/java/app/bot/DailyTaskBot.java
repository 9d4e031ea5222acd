/*
 * Thread whose constructor sets the shared running flag; while it is on, attacks the first live
 * monster each second.
 */
package app.bot;

public final class DailyTaskBot extends Thread {
    public static boolean running;

    public DailyTaskBot(boolean on) {
        running = on;
    }

    public void run() {
        while (running) {
            BotFlags.fight(false);
            Delay.sleep(1000L);
        }
    }
}
