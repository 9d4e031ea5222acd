package chat.command;

// Stands in for the game client's texts and icons.
public final class Resources {
    public static String endMessage = " tấn công!";
    public static String[] icons = {"icon"};
    public static String okLabel = "OK";
    public static String invalidNumber = "Số không hợp lệ";
}
