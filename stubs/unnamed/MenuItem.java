package unnamed;

// Stands in for the game client's menu item.
public final class MenuItem {
	public String label;
	public int action;

	public MenuItem(String label, int action) {
		this.label = label;
		this.action = action;
	}
}
