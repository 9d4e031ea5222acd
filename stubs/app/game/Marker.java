package app.game;

// Stands in for the game client: a point on the map (the hero's marker), and the skill cooldowns.
public class Marker {

    public static CooldownEntry[] entries = {new CooldownEntry(), new CooldownEntry()};
    public int x;
    public int y;
}
