/*
 * Shared list of recorded points, each an int pair {x, y}; clear empties it in place.
 */
package app.bot;

import java.util.Vector;

public final class TrapList {
    public static Vector points = new Vector();

    public static void add(int x, int y) {
        points.addElement(new int[]{x, y});
    }

    public static void clear() {
        points.removeAllElements();
    }
}
