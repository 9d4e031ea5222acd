package unnamed;

import java.util.Vector;

// the points recorded by af and emptied by rg
public final class PointList {
	public static Vector points = new Vector();

	public static void add(int x, int y) {
		PointList.points.addElement(new MapPoint(x, y, PacketConstants.layer));
	}

	public static void clear() {
		PointList.points.removeAllElements();
	}
}
