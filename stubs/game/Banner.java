package game;

// Stands in for the game client: the toast banner.
public final class Banner {

    public static void show(String text, int time, int color) {
        System.out.println("toast: " + text);
    }
}
