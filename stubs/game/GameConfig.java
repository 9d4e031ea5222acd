package game;

// Stands in for the game client: the current map and the attack skill slot.
public final class GameConfig {

    public static short mapId;
    public static String mapName = "";
    public static int slotId;
    public static int zone;
}
