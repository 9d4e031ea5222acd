package game;

// Stands in for the game client: the icon bar.
public final class Hud {

    private static Hud instance = new Hud();

    public static Hud getInstance() {
        return instance;
    }

    public void addEntry(int icon, String title, String text) {
        System.out.println("icon " + icon + ": " + title + " - " + text);
    }
}
