/*
 * While botRunning is on, attacks the first live monster each second.
 */
package app.bot;

public final class ToggleRunner implements Runnable {

    public void run() {
        while (BotCommands.botRunning) {
            BotFlags.fight(false);
            Delay.sleep(1000L);
        }
    }
}
