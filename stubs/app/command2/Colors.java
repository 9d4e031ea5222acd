package app.command2;

// Stands in for the game client: its colours.
public class Colors {
    public static int notice = 0xFFFF00;
}
