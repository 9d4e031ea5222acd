/*
 * Sleeps the given milliseconds and returns early on interrupt; also holds shared saved
 * coordinates and a tick delay.
 */
package app.bot;

public final class Delay {
    public static long tickDelay;
    public static int savedX;
    public static int savedY;

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
