package milavel;

// Stands in for the game client: map and skill values.
public final class GameConfig {
    public static String mapName = "";
    public static int defaultZ;
    public static int autoSkillId;
    public static short positionKey;
    public static int layer;
}
