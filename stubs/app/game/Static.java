package app.game;

// Stands in for the game client: its multi-instance runtime.
public class Static {

    public static void regClass(final int id) {
    }
}
