package app.bot;

public final class ToggleRunner implements Runnable {

    public void run() {
        while (BotCommands.botRunning) {
            BotFlags.strike(false);
            Delay.sleep(1000L);
        }
    }
}
