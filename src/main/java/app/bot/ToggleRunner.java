package app.bot;

public final class ToggleRunner implements Runnable {

    public void run() {
        while (BotCommands.botRunning) {
            BotFlags.strike(Integer.MAX_VALUE);
            Delay.sleep(1000L);
        }
    }
}
