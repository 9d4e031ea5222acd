package app.command2;

// Stands in for the game client: the current map and the skill slot the game attacks with.
public class GameState {
    public static short mapId;
    public static String mapName = "";
    public static int skillIndex;
}
