package app.command2;

// Stands in for the game client: its multi-instance runtime, which registers each class as it loads.
public class Static {
    public static void regClass(int id) {
    }
}
