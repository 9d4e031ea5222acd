package app.command;

// Stands in for the game client: its toast.
public final class Notifier {

    public static void show(String text, int time, int color) {
        System.out.println("toast: " + text);
    }
}
