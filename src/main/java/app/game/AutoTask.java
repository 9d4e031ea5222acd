package app.game;

// The daily task: `new AutoTask(true).start()` hunts until `new AutoTask(false).start()` stops it.
public final class AutoTask extends Thread {

    public static boolean running;
    private final boolean on;

    public AutoTask(final boolean on) {
        this.on = on;
    }

    public void run() {
        running = on;
        new AutoLoopTask() {
            boolean active() {
                return running;
            }
        }.run();
    }
}
