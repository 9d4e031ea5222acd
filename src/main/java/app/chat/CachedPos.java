package app.chat;

// x, y and map of a place
public final class CachedPos {
	public int x;
	public int y;
	public int map;

	public CachedPos(int x, int y, int map) {
		this.x = x;
		this.y = y;
		this.map = map;
	}
}
