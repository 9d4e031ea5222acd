package app.command2;

// Stands in for the game client: the cooldown of one skill.
public class SkillCooldown {
    public int remaining;
    public int elapsed;
    public long lastTime;
}
