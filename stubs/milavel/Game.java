package milavel;

import java.util.Vector;

// Stands in for the game client: the game screen and its world.
public class Game extends Widget implements Listener {
    private static Game instance = new Game();
    public static Vector monsters = new Vector();
    public static Vector markers = new Vector();
    public static int selectedSlot;
    public static int cameraX;
    public static int cameraY;

    public static Game getInstance() {
        return instance;
    }

    public static void resetView() {
        System.out.println("view reset");
    }

    public static void drawBase(GameGraphics g) {
        System.out.println("map " + GameConfig.mapName);
    }

    public void update() {
        MenuHandler.updateState();
        MenuHandler.refresh();
    }

    public void draw(GameGraphics g) {
        MenuHandler.drawMarkers(g);
    }

    public void showDialog(String title, String text, boolean modal) {
        System.out.println("dialog " + title + ":\n" + text);
    }

    public void sendNpcTalk(int npc) {
        System.out.println("talk to npc " + npc);
        ChatManager.send(6, new Object[]{new Integer(npc)});
    }

    public void onAction(int actionId, Object context) {
        System.out.println("game action " + actionId);
    }

    public void onMessage(Packet packet) {
        System.out.println("message type " + packet.id);
    }
}
