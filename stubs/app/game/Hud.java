package app.game;

// Stands in for the game client: its icon bar.
public class Hud {

    private static Hud instance = new Hud();

    public static Hud getInstance() {
        return instance;
    }

    public void setText(final int icon, final String title, final String text) {
        System.out.println("icon " + icon + ": " + title + " - " + text);
    }
}
