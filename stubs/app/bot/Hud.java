package app.bot;

// Stand-in for the game client: the icons shown on the screen.
public final class Hud {
    private static final Hud instance = new Hud();

    public static Hud getInstance() {
        return instance;
    }

    public void add(String icon, String title, String text) {
        System.out.println("icon " + icon + ": " + title + " - " + text);
    }
}
