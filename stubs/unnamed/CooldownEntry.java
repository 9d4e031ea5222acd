package unnamed;

// Stands in for the game client's skill cooldown.
public final class CooldownEntry {
	public int count;
	public int last;
	public int ready;
}
