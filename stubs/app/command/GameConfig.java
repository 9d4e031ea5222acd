package app.command;

// Stands in for the game client: the current map's key and range.
public final class GameConfig {
    public static short spawnKey = 22;
    public static int spawnRange = 1;
}
