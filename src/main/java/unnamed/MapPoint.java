/*
 * A mutable point with x, y and a layer, all set together by the constructor.
 */
package unnamed;

public final class MapPoint {
	public int x;
	public int y;
	public int layer;

	public MapPoint(int x, int y, int layer) {
		this.x = x;
		this.y = y;
		this.layer = layer;
	}
}
