package game;

// Stands in for the game client: a skill slot's cooldown.
public class CooldownEntry {

    public int remaining;
    public long lastUse;
    public int count;
}
