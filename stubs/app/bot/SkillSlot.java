package app.bot;

// Stand-in for the game client: a skill's cooldown slot.
public class SkillSlot {
    public long timer;
    public long delay;
    public int count;
}
