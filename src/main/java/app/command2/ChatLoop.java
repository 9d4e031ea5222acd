package app.command2;

// The hunt loop of `b`: while it is on, moves to the nearest live monster and attacks it.
public final class ChatLoop implements Runnable {
    public void run() {
        while (CommandProcessor.botRunning) {
            AutoToggles.attackNearest(Integer.MAX_VALUE);
            Delay.sleep(1000L);
        }
    }
}
