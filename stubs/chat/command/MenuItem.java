package chat.command;

// Stands in for the game client's menu command.
public final class MenuItem {
    public String label;
    public int id;

    public MenuItem(String label, int id) {
        this.label = label;
        this.id = id;
    }
}
