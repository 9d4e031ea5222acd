package app.bot;

// Stand-in for the game client: its colours.
public final class Colors {
    public static int notice = 0xFFFF00;
}
