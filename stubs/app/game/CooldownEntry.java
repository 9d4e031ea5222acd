package app.game;

// Stands in for the game client: the cooldown of one skill.
public class CooldownEntry {

    public int elapsed;
    public int count;
    public int cooldown;
}
