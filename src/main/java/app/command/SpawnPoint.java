package app.command;

/**
 * Timing and the saved return point: the attack delay (td), the return point (bv, i).
 */
public final class SpawnPoint {
    public static long delay;
    public static int savedX;
    public static int savedY;

    public static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
