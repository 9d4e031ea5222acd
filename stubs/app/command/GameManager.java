package app.command;

import java.util.Vector;

// Stands in for the game client: its controller (monsters, markers, camera, selected bag slot) and game screen.
public final class GameManager {
    public static Vector monsters = new Vector();
    public static Vector markers = new Vector();
    public static int selectedSlot;
    public static int cameraX;
    public static int cameraY;
    private static final Screen screen = new Screen();

    public static Screen getInstance() {
        return screen;
    }

    public static void refreshView() {
        System.out.println("view refreshed");
    }

    // The game's own drawing of the frame: nothing of it is shown here.
    public static void paint(Graphics g) {
    }

    // The game screen: a frame is refresh() then paint(); it shows dialogs, runs the game's own actions and
    // receives the server's messages.
    public static class Screen extends BaseMenu implements PacketListener {

        public void paint(Graphics g) {
            GameMenu.paintSkillRanges(g);
        }

        public void refresh() {
            GameMenu.tick();
            GameMenu.refreshIfEnabled();
        }

        public void showDialog(String title, String text, boolean modal) {
            System.out.println("dialog " + title + ": " + text);
        }

        public void goTo(int type) {
            System.out.println("go to " + type);
        }

        public void performAction(int id, Object arg) {
            System.out.println("game action " + id);
        }

        public void onMessage(Packet packet) {
            System.out.println("message type " + packet.id);
        }
    }
}
