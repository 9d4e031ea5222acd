package app.command2;

// Stands in for the game client: its toast.
public class Banner {
    public static void show(String text, int time, int color) {
        System.out.println("toast: " + text);
    }
}
