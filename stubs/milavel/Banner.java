package milavel;

// Stands in for the game client: its toast.
public final class Banner {

    public static void showBanner(String text, int time, int color) {
        System.out.println("toast: " + text);
    }
}
