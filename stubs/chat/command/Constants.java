package chat.command;

// Stands in for the game client's map values.
public final class Constants {
    public static int zoneId;
    public static int mapId;
    public static String mapName = "";
    public static short positionKey;
    public static int positionValue;
}
