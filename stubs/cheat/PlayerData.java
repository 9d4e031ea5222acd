/*
 * current returns one shared object, which main.setWorld fills; npc and monster are left null
 * there.
 */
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
	public Slot[] slots;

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

	// A bag slot: its item's two values and the stack size
	public static class Slot {
		public Item item = new Item();
		public int maxCount;

		public Slot(int x, int y, int maxCount) {
			this.item.x = x;
			this.item.y = y;
			this.maxCount = maxCount;
		}
	}

	public static class Item {
		public int x;
		public int y;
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
