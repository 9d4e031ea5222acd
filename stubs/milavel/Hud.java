package milavel;

// Stands in for the game client: its icon bar.
public final class Hud {
    private static Hud instance = new Hud();

    public static Hud getInstance() {
        return instance;
    }

    public void show(int icon, String title, String text) {
        System.out.println("icon " + icon + ": " + title + " - " + text);
    }
}
