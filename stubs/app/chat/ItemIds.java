package app.chat;

// Stands in for the game client's map values.
public final class ItemIds {
	public static short itemId;
	public static int mapId;
	public static String mapName = "";
	public static int attackSkill;
}
