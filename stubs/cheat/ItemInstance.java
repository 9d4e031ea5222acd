package cheat;

// Stand-in for the game client: an item in the bag.
public class ItemInstance {

	public Template template = new Template();
	public Template item = template;
	public int maxCount;

	public ItemInstance(int id, int kind, int maxCount) {
		template.id = (short) id;
		template.x = id;
		template.y = kind;
		this.maxCount = maxCount;
	}

	public static class Template {
		public short id;
		public int x;
		public int y;
	}
}
