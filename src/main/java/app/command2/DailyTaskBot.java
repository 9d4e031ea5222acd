package app.command2;

// The daily task: new DailyTaskBot(true).start() switches it on and hunts until new DailyTaskBot(false) switches it off.
public final class DailyTaskBot extends Thread {
    public static boolean running;

    public DailyTaskBot(boolean on) {
        running = on;
    }

    public void run() {
        while (running) {
            AutoToggles.huntOnce();
            Delay.sleep(1000L);
        }
    }
}
