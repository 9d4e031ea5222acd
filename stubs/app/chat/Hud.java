package app.chat;

// Stands in for the game client's icon bar.
public final class Hud {
	private static Hud instance = new Hud();

	public static Hud getInstance() {
		return Hud.instance;
	}

	public void addButton(String icon, String label, String text) {
		System.out.println("icon " + icon + ": " + label + " - " + text);
	}
}
