package milavel;

// Stands in for the game client: its multi-instance runtime.
public final class Static {

    public static void regClass(int id) {
    }
}
