package cheat;

// Stand-in for the game client: its multi-instance class registry.
public final class Static {

	public static void regClass(int id) {
	}
}
