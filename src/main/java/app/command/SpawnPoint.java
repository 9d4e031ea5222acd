package app.command;

/**
 * Timing and saved points: the attack delay (td), the return point (bv, i), the position last sent to the server.
 */
public final class SpawnPoint {
    public static long delay;
    public static int savedX;
    public static int savedY;
    public static int x;
    public static int y;

    public static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
