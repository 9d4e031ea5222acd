package app.game;

// The hunt loop of `b`: runs while its flag is on, one pass a second.
public class AutoLoopTask implements Runnable {

    boolean active() {
        return OtherSettings.botRunning;
    }

    void step() {
        AutoSettings.hunt();
    }

    public void run() {
        while (active()) {
            step();
            Delay.sleep(1000L);
        }
    }
}
