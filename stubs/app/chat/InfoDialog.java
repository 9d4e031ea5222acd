package app.chat;

// Stands in for the game client's toast.
public final class InfoDialog {

	public static void show(String text, int time, int color) {
		System.out.println("toast: " + text);
	}
}
