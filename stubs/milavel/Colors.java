package milavel;

// Stands in for the game client: its colours.
public final class Colors {
    public static int bannerColor = 0xFFFFFF;
}
