package app.chat;

// Stands in for the game client's character: the player and the characters near it.
public final class Player {
	static Player current;

	public String name;
	public int x;
	public int y;
	public Skill pos;
	public Player companion;
	public Player npc;
	public Portal portal;
	public Monster targetMonster;
	public Profile profile;
	public Slot[] slots;
	public Slot[] equipped;

	public static Player getPlayer() {
		return Player.current;
	}

	public static final class Skill {
		public Template template = new Template();
		public int x;
		public int y;
		public int mapId;
		public long timer;
		public int counter;
	}

	public static final class Template {
		public int key;
		public int id;
	}

	public static final class Profile {
		public int classId;
	}

	public static final class Slot {
		public Item item;
		public Item info;
		public int count;
	}

	public static final class Item {
		public int id;
		public int x;
		public int y;
	}
}
