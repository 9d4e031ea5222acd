package app.game;

import java.util.Vector;

// Stands in for the game client: the map view, its markers and the selected bag slot.
public class Game {

    public static int selectedIndex;
    public static Vector markers = new Vector();
    public static int cameraX;
    public static int cameraY;

    public static void reset() {
        System.out.println("game: reset");
    }

    public static void drawGame(final Graphics graphics) {
        System.out.println("game: draw");
    }
}
