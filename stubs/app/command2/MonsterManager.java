package app.command2;

import java.util.Vector;

// Stands in for the game client: the map's monsters and markers, the camera, the selected bag slot, dialogs,
// NPC menus and the game's own menu actions.
public class MonsterManager {
    private static MonsterManager instance = new MonsterManager();
    public static int selectedIndex;
    public static Vector monsters = new Vector();
    public static Vector markers = new Vector();
    public static int cameraX;
    public static int cameraY;

    public static MonsterManager getInstance() {
        return instance;
    }

    public void showDialog(String title, String text, boolean modal) {
        System.out.println("dialog " + title + ":\n" + text);
    }

    public void openNpcMenu(int npc) {
        System.out.println("npc menu " + npc);
    }

    public void handleMenuAction(int action, Object data) {
        System.out.println("game action " + action);
    }

    // The game's per-frame update of the other characters.
    public static void updateOthers() {
        System.out.println("update others");
    }

    public static void paint(GameGraphics g) {
        System.out.println("paint " + monsters.size() + " monsters");
    }
}
