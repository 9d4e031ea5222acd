package app.game;

// Stands in for the game client: its toast.
public class Banner {

    public static void show(final String text, final int time, final int color) {
        System.out.println("toast: " + text);
    }
}
