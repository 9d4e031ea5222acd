package app.command2;

import java.util.Vector;

// The position list of `af`/`rg`: the points ({x, y}) the player collected.
public final class PointList {
    public static Vector points = new Vector();

    public static void add(int x, int y) {
        points.addElement(new int[]{x, y});
    }

    public static void clear() {
        points.removeAllElements();
    }
}
