package app.command;

// Stands in for the game client: a marker on the map (type and target point), and the skills' cooldowns.
public class SkillSlot {
    public static CooldownEntry[] cooldowns = new CooldownEntry[0];
    public short type;
    public int targetX;
    public int targetY;

    public SkillSlot(int type, int targetX, int targetY) {
        this.type = (short) type;
        this.targetX = targetX;
        this.targetY = targetY;
    }
}
