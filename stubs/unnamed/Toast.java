package unnamed;

// Stands in for the game client's toast.
public final class Toast {

	public static void show(String text, int time, int color) {
		System.out.println("toast: " + text);
	}
}
