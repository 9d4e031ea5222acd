package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stands in for the game client's MIDlet: a small world, the network client, the add-on, and typed lines.
public final class main extends MIDlet {
	public static GameController screen;

	protected void startApp() {
		main.setWorld();
		SocketClient client = SocketClient.getInstance();
		client.setHandler(GameController.getInstance());
		client.connectTo(System.getProperty("server", "socket://localhost:14444"));
		GameLauncher launcher = GameLauncher.getInstance();
		MenuList gameMenu = new MenuList();
		gameMenu.addElement(new MenuItem("Hành trang", 1));
		gameMenu.addElement(new MenuItem("Nhiệm vụ", 2));
		GameLauncher.insertMenuEntry(gameMenu);
		GameLauncher.startThread();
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
			// Waits at most 40 rounds of Camera.pause(50L) for SocketClient's pending list to
			// empty before disconnecting.
			for (int i = 0; i < 40 && !SocketClient.getPendingList(client).isEmpty(); i++) {
				Camera.pause(50L);
			}
		} catch (IOException e) {
		}
		client.disconnect();
		this.notifyDestroyed();
	}

	// one typed line: a menu pick, the input box text, a bag slot, a frame, a chat line from another player or the player's chat
	static void type(String line, GameLauncher launcher, MenuList gameMenu) {
		GameController.InputPanel input = main.screen.inputPanel;
		MenuList shown = main.screen.menuPanel.shown;
		main.screen.menuPanel.shown = null;
		if (input.item != null) {
			MenuItem item = input.item;
			input.item = null;
			input.textField.text = line;
			launcher.onMenuAction(item.action, null);
		} else if (line.equals("/menu")) {
			main.screen.menuPanel.show(gameMenu);
		} else if (line.startsWith("/bag ")) {
			GameController.selectedSlot = Integer.parseInt(line.substring(5).trim());
			MenuList bagMenu = new MenuList();
			bagMenu.addElement(launcher.pickupListAdd);
			bagMenu.addElement(launcher.useManyItem);
			main.screen.menuPanel.show(bagMenu);
		} else if (line.equals("/paint")) {
			main.screen.update();
			main.screen.draw(new Painter());
		} else if (line.startsWith(">")) {
			AutoCommands.handleIncomingMessage(line.substring(1));
		} else if (shown != null && line.length() > 0 && Character.isDigit(line.charAt(0))) {
			launcher.onMenuAction(((MenuItem) shown.elementAt(Integer.parseInt(line) - 1)).action, null);
		} else {
			AutoCommands.getInstance().handleCommand(line);
		}
	}

	// the player of class 6 with a partner and a pet, two monsters, a bag, three path marks, a known map
	static void setWorld() {
		PlayerState player = new PlayerState();
		player.name = "Long";
		player.x = 300;
		player.y = 200;
		player.hero = new PlayerState.Hero();
		player.hero.skill.id = 5;
		player.job = new PlayerState.Job();
		player.job.id = 6;
		player.partner = new PlayerState();
		player.partner.name = "BanB";
		player.partner.x = 340;
		player.partner.y = 210;
		player.pet = new Mob();
		player.pet.x = 320;
		player.pet.y = 220;
		player.inventory = player.slots = new PlayerState.Slot[] { main.slot(12, 5), main.slot(953, 1) };
		PlayerState.current = player;
		GameController.monsters.removeAllElements();
		GameController.monsters.addElement(main.monster(5, 330, 200));
		GameController.monsters.addElement(main.monster(4, 600, 260));
		GameController.marks.removeAllElements();
		for (int type = 1; type <= 3; type++) {
			Mob mark = new Mob();
			mark.type = type;
			mark.endX = 300 + 100 * type;
			mark.endY = 100 * type;
			GameController.marks.addElement(mark);
		}
		GameController.cameraX = 100;
		GameController.cameraY = 50;
		Mob.cooldowns = new CooldownEntry[] { new CooldownEntry() };
		PacketConstants.mapName = "Thạch không vực";
		PacketConstants.specialSkill = 1;
		main.screen = GameController.getInstance();
	}

	private static PlayerState.Slot slot(int itemId, int count) {
		PlayerState.Slot slot = new PlayerState.Slot();
		slot.item = slot.target = new PlayerState.Template();
		slot.item.itemId = (short) itemId;
		slot.item.x = itemId / 100;
		slot.item.y = itemId % 100;
		slot.count = count;
		return slot;
	}

	private static Monster monster(int type, int x, int y) {
		Monster monster = new Monster();
		monster.kind = new Monster.Kind();
		monster.kind.type = type;
		monster.x = x;
		monster.y = y;
		return monster;
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
