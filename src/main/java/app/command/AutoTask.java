package app.command;

/**
 * The daily task: new AutoTask(true) switches it on and, started, hunts until it is switched off;
 * new AutoTask(false) switches it off.
 */
public final class AutoTask extends Thread {
    public static boolean running;

    public AutoTask(boolean on) {
        running = on;
    }

    public void run() {
        while (running) {
            Settings.hunt(-1);
            SpawnPoint.pause(1000L);
        }
    }
}
