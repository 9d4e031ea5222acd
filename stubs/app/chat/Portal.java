package app.chat;

// Stands in for the game client's map object (portal, path marker) and its skill cooldowns.
public final class Portal {
	public static CooldownEntry[] entries = new CooldownEntry[0];

	public short type;
	public int x;
	public int y;
	public int x2;
	public int y2;
}
