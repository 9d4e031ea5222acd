package unnamed;

// the speed delay (td), the spot saved by bv that i returns to, the player's position when the last
// move packet was sent, and a sleep helper
public final class Camera {
	public static long delayMs;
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
