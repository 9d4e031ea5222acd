package cheat;

// Stand-in for the game client: a short notice on the screen.
public final class Toast {

	public static void show(String text, int time, int color) {
		System.out.println("[toast] " + text);
	}
}
