package app.bot;

// Stand-in for the game client: its own texts and images.
public final class Constants {
    public static String[] hudIcons = {"auto.png"};
    public static String okLabel = "OK";
    public static String invalidNumberMsg = "Số không hợp lệ";
    public static String zoneRetrySuffix = " đánh đi!";
}
