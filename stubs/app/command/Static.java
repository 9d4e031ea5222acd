package app.command;

// Stands in for the game client: the multi-instance runtime's class registry.
public final class Static {

    public static void regClass(int id) {
    }
}
