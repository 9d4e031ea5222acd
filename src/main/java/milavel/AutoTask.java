package milavel;

// The daily task: new AutoTask(true).start() sets it on and hunts until it is set off
public final class AutoTask extends Thread {
    public static boolean running = false;

    public AutoTask(boolean on) {
        running = on;
    }

    public void run() {
        while (running) {
            AutoSettings.hunt();
            SavedPosition.sleep(1000L);
        }
    }
}
