/*
 * talkTo sends packet 40 through ChatLog; update and paint call back into SettingsMenu, as main's
 * /paint does.
 */
package cheat;

import java.util.Vector;

// Stand-in for the game client: the game screen, asked for dialogs and actions.
public class GameController extends GameLayer {

	private static GameController instance = new GameController();

	public static int selectedSlot;
	public static Vector mapObjects = new Vector();
	public static Vector monsters = new Vector();
	public static int cameraX;
	public static int cameraY;

	public static GameController getInstance() {
		return instance;
	}

	public void showDialog(String title, String text, boolean modal) {
		System.out.println("[dialog] " + title + "\n" + text);
	}

	public void handleAction(int action, Object arg) {
		System.out.println("[game] action " + action);
	}

	public void talkTo(int npc) {
		ChatLog.getInstance().send(40, new int[] { npc }, null);
	}

	public static void refresh() {
		System.out.println("[game] world refreshed");
	}

	public static void paintOverlay(Painter painter) {
		System.out.println("[paint] map");
	}

	public void update() {
		SettingsMenu.resumeAuto();
		SettingsMenu.resumeTasks();
	}

	public void paint(Painter painter) {
		SettingsMenu.paintHud(painter);
	}
}
