package app.command2;

// Stands in for the game client: its icon ids and texts.
public class Constants {
    public static int[] hudIds = {1};
    public static String okLabel = "OK";
    public static String invalidNumber = "S\u1ed1 kh\u00f4ng h\u1ee3p l\u1ec7";
    public static String autoSkillSuffix = " th\u00e1ch \u0111\u1ea5u b\u1ea1n";
}
