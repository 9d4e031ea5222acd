package app.command;

// Stands in for the game client: its colours.
public final class Colors {
    public static int accent = 0x66CCFF;
}
