package app.command;

// Stands in for the game client: the cooldown of one skill.
public class CooldownEntry {
    public int remaining;
    public int delay;
    public int count;
}
