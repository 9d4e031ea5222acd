/*
 * current stays null until main.setWorld assigns it, so earlier getCurrent calls return null.
 */
package unnamed;

// Stands in for the game client's character: the player and the characters near it.
public final class PlayerState {
	static PlayerState current;

	public String name;
	public int x;
	public int y;
	public Hero hero;
	public PlayerState partner;
	public PlayerState companion;
	public Mob pet;
	public Monster target;
	public Job job;
	public Slot[] inventory;
	public Slot[] slots;

	public static PlayerState getCurrent() {
		return PlayerState.current;
	}

	public static final class Hero {
		public Skill skill = new Skill();
		public int x;
		public int y;
		public int layer;
		public int killCount;
		public int expGained;
	}

	public static final class Skill {
		public int id;
		public int code;
	}

	public static final class Job {
		public int id;
	}

	public static final class Slot {
		public Template item;
		public Template target;
		public int count;
	}

	public static final class Template {
		public short itemId;
		public int x;
		public int y;
	}
}
