package app.game;

// Stands in for the game client: its own texts and icons.
public class Constants {

    public static int[] hudIcons = {7};
    public static String amountLabel = "Số lượng";
    public static String invalidAmount = "Số lượng không hợp lệ";
    public static String triggerSuffix = " đã thách đấu bạn";
}
