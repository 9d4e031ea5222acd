package app.command2;

// Stands in for the game client: its icon ids and texts.
public class Constants {
    public static int[] hudIds = {1};
    public static String okLabel = "OK";
    public static String invalidNumber = "S\u1ed1 l\u01b0\u1ee3ng kh\u00f4ng h\u1ee3p l\u1ec7";
    public static String autoSkillSuffix = "#danh";
}
