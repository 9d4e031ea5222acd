/*
 * Prints dialogs and actions; castSkill sends a use-skill packet with target -1, and update and
 * render call back into GameSettings.
 */
package chat.command;

import java.util.Vector;

// Stands in for the game client's game screen: the world's lists, dialogs, the game's own actions and its frame.
public class Player extends GameScreen {
    private static final Player instance = new Player();
    public static Vector mobs = new Vector();
    public static Vector markers = new Vector();
    public static int selected;
    public static int camX;
    public static int camY;

    public static Player getHandler() {
        return instance;
    }

    public void open(String title, String text, boolean modal) {
        System.out.println("dialog " + title + ":\n" + text);
    }

    public void castSkill(int skill) {
        Messenger.getInstance().requestZone(skill, -1);
    }

    public void handle(int id, Object args) {
        System.out.println("game action " + id);
    }

    public static void startFighting() {
        System.out.println("fighting");
    }

    public static void drawSelf(Graphics graphics) {
        System.out.println("player at " + (GameState.getInstance().x - camX) + "," + (GameState.getInstance().y - camY));
    }

    public void update() {
        GameSettings.startAutoIfOff();
        GameSettings.ensureFightingStarted();
    }

    public void render(Graphics graphics) {
        GameSettings.drawMarkers(graphics);
    }
}
