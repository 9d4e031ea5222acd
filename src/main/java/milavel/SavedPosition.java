/*
 * Holds a saved x, y and delay, plus a sleep that returns early when it is interrupted.
 */
package milavel;

public final class SavedPosition {
    public static int x;
    public static int y;
    public static long delay;

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            return;
        }
    }
}
