package chat.command;

// Stands in for the game client's colour table.
public final class Colors {
    public static int defaultColor = 0xFFFFFF;
}
