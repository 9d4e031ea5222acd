package game;

import java.util.Vector;

// Stands in for the game client: the game screen, its world lists and camera; it also prints incoming messages.
public class Game extends GameScreen implements Listener {

    private static Game instance = new Game();

    public static int selectedIndex;
    public static Vector markers = new Vector();
    public static Vector mobs = new Vector();
    public static int cameraX;
    public static int cameraY;

    public static Game getInstance() {
        return instance;
    }

    public static void startAutoMove() {
        System.out.println("auto move");
    }

    public static void paintScene(GameGraphics g) {
        System.out.println("scene: " + GameConfig.mapName);
    }

    public void showDialog(String title, String text, boolean wide) {
        System.out.println("dialog " + title + ": " + text);
    }

    public void handleCommand(int cmd, Object data) {
        System.out.println("game command " + cmd);
    }

    public void useSkill(int skill) {
        ChatWindow.getInstance().useSkill(skill, -1);
    }

    // One frame: the add-on's per-frame hooks, then its path drawing
    public void update() {
        AutoSettingsMenu.ensureAutoFight();
        AutoSettingsMenu.ensureAutoMove();
    }

    public void render(GameGraphics g) {
        AutoSettingsMenu.drawOverlay(g);
    }

    public void onMessage(Packet packet) {
        System.out.println("message type " + packet.id);
    }
}
