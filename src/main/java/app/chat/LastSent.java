package app.chat;

public final class LastSent {
	// the type of the last -17, -9, 28 or 29 packet written
	public static byte type;
}
