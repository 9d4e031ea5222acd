package app.chat;

public final class LastPos {
	// the player's position when the last move was written
	public static int x;
	public static int y;
	public static int savedX;
	public static int savedY;
	public static long moveDelay;

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
