package app.command;

/**
 * The position last sent to the server with a move.
 */
public final class SavedPosition {
    public static int x;
    public static int y;
}
