package milavel;

// Stands in for the game client: a thing on the map (pet, companion, path marker) and the cooldown table.
public class MarkerRect {
    public static CooldownEntry[] cooldowns = new CooldownEntry[30];
    public int posX;
    public int posY;
    public int type;
    public int endX;
    public int endY;
}
