package cheat;

// Stand-in for the game client: a menu command.
public class MenuItem {

	public final String caption;
	public final int id;

	public MenuItem(String caption, int id) {
		this.caption = caption;
		this.id = id;
	}
}
