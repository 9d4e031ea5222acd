package app.chat;

// Stands in for the game client's colours.
public final class Palette {
	public static int accent = 0xFFCC00;
}
