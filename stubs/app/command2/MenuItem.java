package app.command2;

// Stands in for the game client: a menu entry and the action it runs.
public class MenuItem {
    public String label;
    public int actionId;

    public MenuItem(String label, int actionId) {
        this.label = label;
        this.actionId = actionId;
    }
}
