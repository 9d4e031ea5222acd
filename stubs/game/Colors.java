package game;

// Stands in for the game client: its colours.
public final class Colors {

    public static int highlight = 0xFFFF00;
}
