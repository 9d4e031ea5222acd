package cheat;

// Stand-in for the game client: the player's state.
public class PlayerData {

	private static PlayerData instance = new PlayerData();

	public String name = "";
	public int x;
	public int y;
	public Hero hero = new Hero();
	public ClassInfo classInfo = new ClassInfo();
	public Person target;
	public Person npc;
	public MapObject mapObject;
	public Monster monster;
	public ItemInstance[] items;
	public ItemInstance[] slots;

	public static PlayerData current() {
		return instance;
	}

	public static class Hero {
		public Skill info = new Skill();
		public int posX;
		public int posY;
		public int posZ;
		public int pathIndex;
		public int pathLength;
	}

	public static class Skill {
		public int id;
		public int skill;
	}

	public static class ClassInfo {
		public int role;
	}

	public static class Person {
		public String name;
		public int x;
		public int y;

		public Person(String name, int x, int y) {
			this.name = name;
			this.x = x;
			this.y = y;
		}
	}
}
