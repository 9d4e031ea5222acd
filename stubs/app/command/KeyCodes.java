package app.command;

// Stands in for the game client: the current server, map and the attack skill's key.
public final class KeyCodes {
    public static int serverId = 1;
    public static String mapName = "";
    public static int attackKey = 0;
}
