package app.bot;

// Stand-in for the game client: the toast shown over the screen.
public final class Banner {

    public static void show(String text, int time, int color) {
        System.out.println("toast: " + text);
    }
}
