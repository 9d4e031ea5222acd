package app.bot;

// Stand-in for the game client: a menu entry.
public class MenuItem {
    public String label;
    public int id;

    public MenuItem(String label, int id) {
        this.label = label;
        this.id = id;
    }
}
