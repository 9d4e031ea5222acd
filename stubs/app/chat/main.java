package app.chat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stands in for the game client's MIDlet: a small world, the network client, the add-on, and typed lines.
public final class main extends MIDlet {
	public static GameState ui;
	public static ChatOutput chatOutput = new ChatOutput();

	protected void startApp() {
		main.setWorld();
		NetClient client = NetClient.getInstance();
		client.setHandler(GameState.getInstance());
		client.connect(System.getProperty("server", "socket://localhost:14444"));
		AutoMenu launcher = AutoMenu.getInstance();
		MenuList gameMenu = new MenuList();
		gameMenu.addElement(new MenuCommand("Hành trang", 1));
		gameMenu.addElement(new MenuCommand("Nhiệm vụ", 2));
		AutoMenu.insertMenuEntry(gameMenu);
		AutoMenu.startBotThread();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				try {
					main.type(line, launcher, gameMenu);
				} catch (RuntimeException e) {
					System.out.println("error: " + e);
				}
			}
			for (int i = 0; i < 40 && !NetClient.getPendingPackets(client).isEmpty(); i++) {
				LastPos.sleep(50L);
			}
		} catch (IOException e) {
		}
		client.disconnect();
		this.notifyDestroyed();
	}

	// one typed line: a menu pick, the input box text, a bag slot, a frame, a chat line from another player or the player's chat
	static void type(String line, AutoMenu launcher, MenuList gameMenu) {
		GameState.Prompt prompt = main.ui.prompt;
		MenuList shown = main.ui.menu.shown;
		main.ui.menu.shown = null;
		if (prompt.item != null) {
			MenuCommand item = prompt.item;
			prompt.item = null;
			prompt.input.text = line;
			launcher.onMenuSelect(item.id, null);
		} else if (line.equals("/menu")) {
			main.ui.menu.show(gameMenu);
		} else if (line.startsWith("/bag ")) {
			GameState.selectedIndex = Integer.parseInt(line.substring(5).trim());
			MenuList bagMenu = new MenuList();
			bagMenu.addElement(launcher.pickupItem);
			bagMenu.addElement(launcher.multiUseItem);
			main.ui.menu.show(bagMenu);
		} else if (line.equals("/paint")) {
			main.ui.update();
			main.ui.draw(new Painter());
		} else if (line.startsWith(">")) {
			ChatCommandHandler.handleChatMessage(line.substring(1));
		} else if (shown != null && line.length() > 0 && Character.isDigit(line.charAt(0))) {
			launcher.onMenuSelect(((MenuCommand) shown.elementAt(Integer.parseInt(line) - 1)).id, null);
		} else {
			ChatCommandHandler.getInstance().handleCommand(line);
		}
	}

	// the player of class 6 with a companion and a portal, two monsters, a bag, three path marks, a known map
	static void setWorld() {
		Player player = new Player();
		player.name = "Quang";
		player.x = 300;
		player.y = 200;
		player.pos = new Player.Skill();
		player.pos.template.key = 5;
		player.profile = new Player.Profile();
		player.profile.classId = 6;
		player.companion = new Player();
		player.companion.name = "BanB";
		player.companion.x = 340;
		player.companion.y = 210;
		player.portal = new Portal();
		player.portal.x = 320;
		player.portal.y = 220;
		player.equipped = player.slots = new Player.Slot[] { main.slot(12, 5), main.slot(953, 1) };
		Player.current = player;
		GameState.monsters.removeAllElements();
		GameState.monsters.addElement(main.monster(5, 330, 200));
		GameState.monsters.addElement(main.monster(4, 600, 260));
		GameState.portals.removeAllElements();
		for (int type = 1; type <= 3; type++) {
			Portal mark = new Portal();
			mark.type = (short) type;
			mark.x2 = 300 + 100 * type;
			mark.y2 = 100 * type;
			GameState.portals.addElement(mark);
		}
		GameState.cameraX = 100;
		GameState.cameraY = 50;
		Portal.entries = new CooldownEntry[] { new CooldownEntry() };
		ItemIds.mapName = "Thạch không vực";
		ItemIds.mapId = 1;
		ItemIds.attackSkill = 1;
		main.ui = GameState.getInstance();
	}

	private static Player.Slot slot(int itemId, int count) {
		Player.Slot slot = new Player.Slot();
		slot.item = slot.info = new Player.Item();
		slot.item.id = itemId;
		slot.item.x = itemId / 100;
		slot.item.y = itemId % 100;
		slot.count = count;
		return slot;
	}

	private static Monster monster(int kind, int x, int y) {
		Monster monster = new Monster();
		monster.template = new Monster.Template();
		monster.template.kind = kind;
		monster.x = x;
		monster.y = y;
		return monster;
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	// the game's chat box
	public static final class ChatOutput {

		public void addMessage(String text) {
			System.out.println("chat: " + text);
		}

		public void clear() {
			System.out.println("chat cleared");
		}

		public void refresh() {
			System.out.println("chat refreshed");
		}
	}
}
