package unnamed;

// Stands in for the game client's monster.
public final class Monster {
	public Kind kind;
	public int x;
	public int y;
	public int state;

	public static final class Kind {
		public int type;
	}
}
