package unnamed;

// Stands in for the game client's map values.
public final class PacketConstants {
	public static int layer;
	public static String mapName = "";
	public static int specialSkill;
	public static short key;
}
