package game;

// Stands in for the game client: a menu entry.
public class MenuItem {

    public String text;
    public int id;

    public MenuItem(String text, int id) {
        this.text = text;
        this.id = id;
    }
}
