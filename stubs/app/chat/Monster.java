package app.chat;

// Stands in for the game client's monster.
public final class Monster {
	public Template template;
	public int x;
	public int y;
	public int state;

	public static final class Template {
		public int kind;
	}
}
