package app.command;

// Stands in for the game client: the icons shown over the game screen.
public final class Overlay {
    private static final Overlay instance = new Overlay();

    public static Overlay getInstance() {
        return instance;
    }

    public void add(String icon, String title, String text) {
        System.out.println("icon " + icon + ": " + title + " - " + text);
    }
}
