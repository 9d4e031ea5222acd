package cheat;

// Stand-in for the game client: its global values.
public final class Constants {

	public static short savedKey = 1;
	public static int savedMap;
	public static int mapId;
	public static String mapName = "";
	public static int attackKey = 1;
}
