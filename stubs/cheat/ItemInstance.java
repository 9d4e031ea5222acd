package cheat;

// Stand-in for the game client: an item in the bag.
public class ItemInstance {

	public Template template = new Template();

	public ItemInstance(int id) {
		template.id = (short) id;
	}

	public static class Template {
		public short id;
	}
}
