package milavel;

// Stands in for the game client: its own texts and icons.
public final class Constants {
    public static int[] hudItems = {7};
    public static String confirmText = "Đồng ý";
    public static String invalidInputText = "Số lượng không hợp lệ";
    public static String skillTriggerSuffix = " tấn công bạn";
}
