package chat.command;

// Stands in for the game client's map marker; entries are the skill cooldowns.
public class Marker {
    public static CooldownEntry[] entries = new CooldownEntry[0];
    public int x;
    public int y;
    public short type;
    public int x2;
    public int y2;
}
