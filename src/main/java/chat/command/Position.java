package chat.command;

public final class Position {
    public static long delay;
    public static int savedX;
    public static int savedY;
    public static int x;
    public static int y;

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
