package app.game;

// Stands in for the game client: a menu item, a caption and its action.
public class MenuItem {

    public String caption;
    public int action;

    public MenuItem(final String caption, final int action) {
        this.caption = caption;
        this.action = action;
    }
}
