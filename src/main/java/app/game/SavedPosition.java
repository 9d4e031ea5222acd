package app.game;

// The last position the hero sent to the server.
public final class SavedPosition {

    public static int x;
    public static int y;
}
