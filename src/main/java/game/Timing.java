package game;

/**
 * Timing values and the position saved by "bv".
 */
public final class Timing {

    public static long delay;
    public static int savedX;
    public static int savedY;

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
