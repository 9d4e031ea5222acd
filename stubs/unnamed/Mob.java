package unnamed;

// Stands in for the game client's map object (pet, path marker).
public class Mob {
	public static CooldownEntry[] cooldowns = new CooldownEntry[0];

	public int x;
	public int y;
	public int type;
	public int endX;
	public int endY;
}
