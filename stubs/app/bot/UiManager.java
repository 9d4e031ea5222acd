package app.bot;

import java.util.Vector;

// Stand-in for the game client: the world on screen; its screen object is the game canvas.
public final class UiManager {
    public static int selectedItem;
    public static Vector markers = new Vector();
    public static Vector monsters = new Vector();
    public static int cameraX;
    public static int cameraY;

    public static main.Canvas getInstance() {
        return main.mainCanvas;
    }

    public static void autoMove() {
        System.out.println("auto move");
    }

    // the game's own frame
    public static void paint(Graphics graphics) {
        System.out.println("frame");
    }
}
