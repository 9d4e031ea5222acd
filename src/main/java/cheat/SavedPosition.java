package cheat;

public final class SavedPosition {

	public final int x;
	public final int y;
	public final int z;

	public SavedPosition(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
