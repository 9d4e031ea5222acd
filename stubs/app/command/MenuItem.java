package app.command;

// Stands in for the game client: a menu entry.
public class MenuItem {
    public final String label;
    public final int id;

    public MenuItem(String label, int id) {
        this.label = label;
        this.id = id;
    }
}
