package cheat;

// Stand-in for the game client: its message dialog.
public final class MessageBox {

	private static MessageBox instance = new MessageBox();

	public static MessageBox getInstance() {
		return instance;
	}

	public void show(String title, String caption, String text) {
		System.out.println("[box] " + title + ": " + caption + " - " + text);
	}
}
