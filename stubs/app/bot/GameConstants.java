package app.bot;

// Stand-in for the game client: the current map's values.
public final class GameConstants {
    public static short mapId;
    public static String mapName = "";
    public static int zoneId;
}
