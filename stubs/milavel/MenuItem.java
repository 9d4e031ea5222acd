package milavel;

// Stands in for the game client: a menu entry.
public class MenuItem {
    public String caption;
    public int actionId;

    public MenuItem(String caption, int actionId) {
        this.caption = caption;
        this.actionId = actionId;
    }
}
