package cheat;

// Stand-in for the game client: the cooldown of one skill.
public class SkillCooldown {

	public long cooldown;
	public long elapsed;
	public long remaining;
}
