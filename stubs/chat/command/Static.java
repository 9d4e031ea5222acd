package chat.command;

// Stands in for the game client's multi-instance runtime: registering a class only lets it load.
public final class Static {
    public static void regClass(int id) {
    }
}
