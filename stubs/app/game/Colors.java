package app.game;

// Stands in for the game client: its colours.
public class Colors {

    public static int highlight = 0xFFFF00;
}
