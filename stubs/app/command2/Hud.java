package app.command2;

// Stands in for the game client: the icon bar of the screen.
public class Hud {
    private static Hud instance = new Hud();

    public static Hud getInstance() {
        return instance;
    }

    public void addEntry(int id, String title, String text) {
        System.out.println("icon " + id + ": " + title + " - " + text);
    }
}
