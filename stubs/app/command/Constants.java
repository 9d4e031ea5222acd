package app.command;

// Stands in for the game client: its constants.
public final class Constants {
    public static String ATTACK_SUFFIX = " !danh";
}
