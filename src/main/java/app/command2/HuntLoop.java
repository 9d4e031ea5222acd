package app.command2;

// The hunt loop of `b`: while it is on, moves to the first live monster and attacks it.
public final class HuntLoop implements Runnable {
    public void run() {
        while (CommandProcessor.botRunning) {
            AutoToggles.huntOnce();
            Delay.sleep(1000L);
        }
    }
}
