package app.game;

// Timing helper: the worker's delay and the avoid-monster return point.
public final class Delay {

    public static long delay = 100L;
    public static int savedX;
    public static int savedY;

    public static void sleep(final long ms) {
        try {
            Thread.sleep(ms);
        } catch (final InterruptedException e) {
        }
    }
}
