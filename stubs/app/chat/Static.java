package app.chat;

// Stands in for the game client's multi-instance runtime.
public final class Static {

	public static void regClass(int id) {
	}
}
