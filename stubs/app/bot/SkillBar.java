package app.bot;

// Stand-in for the game client: an object on the map, and the skill bar's cooldown slots.
public class SkillBar {
    public static SkillSlot[] slots = new SkillSlot[0];
    public int x;
    public int y;
}
