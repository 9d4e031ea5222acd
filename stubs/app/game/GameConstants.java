package app.game;

// Stands in for the game client: the attack skill and the current map.
public class GameConstants {

    public static int attackType = 1;
    public static int mapId = 22;
    public static String mapName = "Thạch không vực";
}
