package unnamed;

public final class MapPoint {
	public int x;
	public int y;
	public int z;

	public MapPoint(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
