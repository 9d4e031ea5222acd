package game;

// Stands in for the game client: a map marker, and the skill slots' cooldowns.
public class MarkerRect {

    public static CooldownEntry[] entries = new CooldownEntry[0];

    public int x;
    public int y;
    public int type;

    public MarkerRect(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }
}
