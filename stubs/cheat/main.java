/*
 * setWorld must run first, since it builds the gameMenu that startApp hands to SettingsMenu. Lines
 * are read in the platform's default charset. After end of input the loop sleeps in 100 ms steps,
 * with no limit, until the server connection's queue is empty. In type, a digit line picks from
 * the shown menu only after the input box, /menu, /bag, /paint and > cases, and a number outside
 * the menu throws, which startApp prints.
 */
package cheat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stand-in for the game client: its MIDlet. It sets a small world, starts the add-on as the game does and
// reads typed lines: /menu, a number for a menu item, the input box's text, /bag n, /paint, >text, chat.
public class main extends MIDlet {

	public static Screen screen = new Screen();

	static ItemList gameMenu;

	protected void startApp() {
		setWorld();
		NetworkSink net = ServerConnection.getInstance();
		net.setListener(ChatLog.getInstance());
		net.connect(System.getProperty("server", "socket://localhost:14444"));
		SettingsMenu.getInstance();
		SettingsMenu.addStartItem(gameMenu.elements);
		SettingsMenu.startWorker();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		try {
			String line;
			while ((line = in.readLine()) != null) {
				try {
					type(line);
				} catch (RuntimeException e) {
					System.out.println("[error] " + e);
				}
			}
		} catch (IOException e) {
		}
		while (!ServerConnection.getMessageQueue(ServerConnection.getInstance()).elements.isEmpty()) {
			Viewport.sleep(100L);
		}
		net.disconnect();
		notifyDestroyed();
	}

	static void setWorld() {
		gameMenu = new ItemList();
		gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
		gameMenu.addElement(new MenuItem("Thoát", 2));
		GameController.monsters.removeAllElements();
		GameController.mapObjects.removeAllElements();
		PlayerData player = PlayerData.current();
		player.hero = new PlayerData.Hero();
		player.name = "Hiep";
		player.x = 500;
		player.y = 300;
		player.classInfo.role = 6;
		player.hero.info.id = 7;
		player.target = new PlayerData.Person("Lan", 560, 320);
		player.mapObject = new MapObject(0, 0, 0);
		player.mapObject.x = 480;
		player.mapObject.y = 320;
		player.items = new ItemInstance[] { new ItemInstance(12), new ItemInstance(953) };
		player.slots = new PlayerData.Slot[] { new PlayerData.Slot(12, 1, 5), new PlayerData.Slot(953, 2, 1) };
		GameController.monsters.addElement(new Monster(5, 520, 310));
		GameController.monsters.addElement(new Monster(3, 900, 260));
		GameController.mapObjects.addElement(new MapObject(1, 700, 100));
		GameController.mapObjects.addElement(new MapObject(2, 300, 500));
		GameController.mapObjects.addElement(new MapObject(3, 650, 420));
		GameController.cameraX = 200;
		GameController.cameraY = 100;
		Constants.mapName = "Thạch không vực";
	}

	static void type(String line) {
		SettingsMenu menu = SettingsMenu.getInstance();
		if (screen.inputDialog.item != null) {
			screen.inputDialog.textField.text = line;
			menu.onMenuAction(screen.inputDialog.item.id, null);
		} else if (line.equals("/menu")) {
			screen.menu.show(gameMenu);
		} else if (line.startsWith("/bag ")) {
			GameController.selectedSlot = Integer.parseInt(line.substring(5).trim());
			ItemList items = new ItemList();
			items.addElement(menu.pickUpItem);
			items.addElement(menu.multiUseItem);
			screen.menu.show(items);
		} else if (line.equals("/paint")) {
			GameController.getInstance().update();
			GameController.getInstance().paint(new Painter());
		} else if (line.startsWith(">")) {
			CheatCommands.onChatMessage(line.substring(1));
		} else if (screen.menu.shown != null && line.length() > 0 && Character.isDigit(line.charAt(0))) {
			MenuItem item = (MenuItem) screen.menu.shown.elements.elementAt(Integer.parseInt(line) - 1);
			screen.menu.shown = null;
			menu.onMenuAction(item.id, null);
		} else {
			CheatCommands.getInstance().handleCommand(line);
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	// The game's canvas: its menu panel, input box and message line
	public static class Screen {
		public Menu menu = new Menu();
		public InputDialog inputDialog = new InputDialog();

		public void hideInput() {
			inputDialog.item = null;
		}

		public void print(String text) {
			System.out.println("[screen] " + text);
		}

		public void showMessage(String text) {
			System.out.println("[message] " + text);
		}

		public void refresh() {
			System.out.println("[screen] refreshed");
		}

		public void repaint() {
			System.out.println("[screen] repainted");
		}
	}

	public static class Menu {
		public ItemList shown;

		public void show(ItemList list) {
			shown = list;
			StringBuffer text = new StringBuffer("[menu]");
			for (int i = 0; i < list.elements.size(); i++) {
				text.append(i == 0 ? " " : " | ").append(i + 1).append(". ").append(((MenuItem) list.elements.elementAt(i)).caption);
			}
			System.out.println(text.toString());
		}
	}

	public static class InputDialog {
		public TextField textField = new TextField();
		public MenuItem item;

		public void open(String title, MenuItem item, int type) {
			this.item = item;
			textField.text = "";
			System.out.println("[input] " + title);
		}
	}

	public static class TextField {
		public String text = "";

		public String getText() {
			return text;
		}
	}
}
