package cheat;

// Stand-in for the game client: a monster on the map.
public class Monster {

	public Kind type = new Kind();
	public int x;
	public int y;
	public int status;

	public Monster(int kind, int x, int y) {
		this.type.kind = kind;
		this.x = x;
		this.y = y;
	}

	public static class Kind {
		public int kind;
	}
}
