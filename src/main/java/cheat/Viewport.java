package cheat;

// Timing and positions: the position sent with the last move, the spot saved by bv, the step delay set by td
public final class Viewport {

	public static int x;
	public static int y;
	public static int savedX;
	public static int savedY;
	public static long delay;

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
