package app.command2;

// Timing helper: the step delay, the avoid-monster return point, and sleeping.
public final class Delay {
    public static long stepDelay;
    public static int returnX;
    public static int returnY;

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }
}
