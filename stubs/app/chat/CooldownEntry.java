package app.chat;

// Stands in for the game client's skill cooldown.
public final class CooldownEntry {
	public int cooldown;
	public long lastUsed;
	public int count;
}
