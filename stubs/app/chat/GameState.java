package app.chat;

import java.util.Vector;

// Stands in for the game client's game screen: world lists, menus, input box, dialogs and actions.
public final class GameState extends MenuView implements PacketHandler {
	private static GameState instance = new GameState();

	public static Vector monsters = new Vector();
	public static Vector portals = new Vector();
	public static int selectedIndex;
	public static int cameraX;
	public static int cameraY;

	public final Menu menu = new Menu();
	public final Prompt prompt = new Prompt();

	public static GameState getInstance() {
		return GameState.instance;
	}

	public static GameState getScreens() {
		return GameState.instance;
	}

	public static void refreshState() {
		System.out.println("world refreshed");
	}

	public static void drawWorld(Painter g) {
		System.out.println("map painted");
	}

	public void update() {
		AutoMenu.resumeAuto();
		AutoMenu.resumeOther();
	}

	public void draw(Painter g) {
		AutoMenu.drawTargets(g);
	}

	public void openDialog(String title, String text, boolean modal) {
		System.out.println("dialog " + title + ":\n" + text);
	}

	public void openScreen(String title, String text, boolean modal) {
		this.openDialog(title, text, modal);
	}

	public void handleEvent(int id, Object arg) {
		System.out.println("game action " + id);
	}

	public void talkNpc(int npc) {
		System.out.println("talk to npc " + npc);
	}

	public void showMessage(String text) {
		System.out.println("message: " + text);
	}

	public void closePrompt() {
		this.prompt.item = null;
	}

	public void onMessage(Packet packet) {
		System.out.println("server message type " + packet.type);
	}

	public static final class Menu {
		public MenuList shown;

		public void show(MenuList list) {
			this.shown = list;
			StringBuffer text = new StringBuffer("menu:");
			for (int i = 0; i < list.size(); i++) {
				text.append(" ").append(i + 1).append(") ").append(((MenuCommand) list.elementAt(i)).label);
			}
			System.out.println(text);
		}
	}

	public static final class Prompt {
		public final TextField input = new TextField();
		public MenuCommand item;

		public void show(String title, MenuCommand ok, int type) {
			this.item = ok;
			this.input.text = "";
			System.out.println("input: " + title + " [" + ok.label + "]");
		}
	}

	public static final class TextField {
		public String text = "";

		public String getText() {
			return this.text;
		}
	}
}
