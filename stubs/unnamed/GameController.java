/*
 * Each dialog, message, menu and reset call here just prints one line; update and draw hand off to
 * GameLauncher, and InputPanel keeps the OK item that main.type answers with the next typed line.
 */
package unnamed;

import java.util.Vector;

// Stands in for the game client's game screen: world lists, menus, input box, dialogs and actions.
public final class GameController extends GameScreen implements PacketHandler {
	private static GameController instance = new GameController();

	public static Vector monsters = new Vector();
	public static Vector marks = new Vector();
	public static int selectedSlot;
	public static int cameraX;
	public static int cameraY;

	public final MenuPanel menuPanel = new MenuPanel();
	public final InputPanel inputPanel = new InputPanel();

	public static GameController getInstance() {
		return GameController.instance;
	}

	public static void refreshAll() {
		System.out.println("world refreshed");
	}

	public static void paintBase(Painter g) {
		System.out.println("map painted");
	}

	public void update() {
		GameLauncher.tryRefresh();
		GameLauncher.tryBotAction();
	}

	public void draw(Painter g) {
		GameLauncher.drawPaths(g);
	}

	public void showDialog(String title, String text, boolean modal) {
		System.out.println("dialog " + title + ":\n" + text);
	}

	public void performAction(int skillId) {
		ChatLogger.getInstance().useSkill(skillId, -1);
	}

	public void dispatchAction(int action, Object data) {
		System.out.println("game action " + action);
	}

	public void showMessage(String text) {
		System.out.println("message: " + text);
	}

	public void reset() {
		System.out.println("screen reset");
	}

	public void refresh() {
		System.out.println("screen refreshed");
	}

	public void clearInput() {
		this.inputPanel.textField.text = "";
	}

	public void onMessage(Packet packet) {
		System.out.println("server message type " + packet.type);
	}

	public static final class MenuPanel {
		public MenuList shown;

		public void show(MenuList list) {
			this.shown = list;
			StringBuffer text = new StringBuffer("menu:");
			for (int i = 0; i < list.size(); i++) {
				text.append(" ").append(i + 1).append(") ").append(((MenuItem) list.elementAt(i)).label);
			}
			System.out.println(text);
		}
	}

	public static final class InputPanel {
		public final TextField textField = new TextField();
		public MenuItem item;

		public void showInput(String prompt, MenuItem ok, int type) {
			this.item = ok;
			System.out.println("input: " + prompt + " [" + ok.label + "]");
		}
	}

	public static final class TextField {
		public String text = "";

		public String getText() {
			return this.text;
		}
	}
}
