package app.chat;

// Stands in for the game client's menu item.
public final class MenuCommand {
	public String label;
	public int id;

	public MenuCommand(String label, int id) {
		this.label = label;
		this.id = id;
	}
}
