package cheat;

// Stand-in for the game client: a marker on the map (also the player's pet), and the skill cooldowns.
public class MapObject {

	public static SkillCooldown[] cooldowns = { new SkillCooldown(), null, new SkillCooldown() };

	public int x;
	public int y;
	public int type;
	public int endX;
	public int endY;

	public MapObject(int type, int endX, int endY) {
		this.type = type;
		this.endX = endX;
		this.endY = endY;
	}
}
