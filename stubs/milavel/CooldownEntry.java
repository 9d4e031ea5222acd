package milavel;

// Stands in for the game client: a skill's cooldown.
public class CooldownEntry {
    public int remaining;
    public int elapsed;
    public long startTime;
}
