package app.command;

// Stands in for the game client: its texts and icons.
public final class Resources {
    public static String[] icons = {"auto.png"};
    public static String quantityPrompt = "OK";
    public static String invalidAmount = "Số lượng không hợp lệ!";
}
