package cheat;

// Stand-in for the game client: its colours.
public final class Palette {

	public static int accent = 0xFFCC00;
}
