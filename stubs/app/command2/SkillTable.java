package app.command2;

// Stands in for the game client: the skills' cooldowns; an instance is the player's pet on the map.
public class SkillTable {
    public static SkillCooldown[] cooldowns = new SkillCooldown[0];
    public int x;
    public int y;
}
