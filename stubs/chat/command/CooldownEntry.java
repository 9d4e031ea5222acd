package chat.command;

// Stands in for the game client's skill cooldown entry.
public final class CooldownEntry {
    public long startTime;
    public int remaining;
    public int duration;
}
