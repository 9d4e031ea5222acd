package game;

// Stands in for the game client: its texts and icons.
public final class Constants {

    public static int[] menuIcons = {0};
    public static String confirmText = "OK";
    public static String invalidInputText = "Số lượng không hợp lệ";
    public static String attackTriggerSuffix = " đánh đi";
}
