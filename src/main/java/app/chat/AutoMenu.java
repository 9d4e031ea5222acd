package app.chat;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class AutoMenu {

	private static AutoMenu instance;
	public final MenuCommand pickupItem = new MenuCommand("Thêm vào d.s nhặt", 66607);
	public final MenuCommand multiUseItem = new MenuCommand("Sử dụng nhiều", 66608);

	static {
		Static.regClass(51);
		cinitclone();
	}

	public static AutoMenu getInstance() {
		if (instance == null)
			instance = new AutoMenu();
		return instance;
	}

	public static void insertMenuEntry(Vector vector) {
		vector.insertElementAt(new MenuCommand(Strings.getString(16), 6660), 1);
	}

	public final void onMenuSelect(int id, Object arg) {
		switch (id) {
			case 66608: {
				main.ui.prompt.show("Nhập số lượng:", new MenuCommand(Res.confirm, 66609), 1);
				break;
			}
			case 66609: {
				String text = main.ui.prompt.input.getText();
				main.ui.closePrompt();
				if (text.equals("")) {
					main.ui.showMessage(Res.invalidNumber);
				} else {
					try {
						int qty;
						if ((qty = Integer.parseInt(text)) <= 0) {
							main.ui.showMessage(Res.invalidNumber);
						} else {
							if (qty > Player.getPlayer().slots[GameState.selectedIndex].count) {
								qty = Player.getPlayer().slots[GameState.selectedIndex].count;
							}

							for (int i = 0; i < qty; ++i) {
								Actions.getInstance().useSlot(GameState.selectedIndex);
							}

							return;
						}
					} catch (NumberFormatException unused) {
						main.ui.showMessage(Res.invalidNumber);
					}

					return;
				}
				break;
			}
			case 666010: {
				MenuList menu;
				(menu = new MenuList()).addElement(new MenuCommand("Kiếm", 6660100));
				menu.addElement(new MenuCommand("Tiêu", 6660101));
				menu.addElement(new MenuCommand("Đao", 6660102));
				menu.addElement(new MenuCommand("Quạt", 6660103));
				menu.addElement(new MenuCommand("Kunai", 6660104));
				menu.addElement(new MenuCommand("Cung", 6660105));
				main.ui.menu.show(menu);
				break;
			}
			case 666040: {
				if (AutoAttack.instance == null) {
					AutoAttack.instance = new AutoAttack();
				}

				AutoAttack.instance.start();
				break;
			}
			case 666041: {
				ChatCommandHandler.getInstance().alerts.showPickupList();
				break;
			}
			case 666042: {
				if (AutoChat.instance == null) {
					AutoChat.instance = new AutoChat();
				}

				AutoChat.instance.start();
				break;
			}
			case 666043: {
				if (AutoPm.instance == null) {
					AutoPm.instance = new AutoPm();
				}

				AutoPm.instance.start();
				break;
			}
			case 666044: {
				if (OtherMenu.instance == null) {
					OtherMenu.instance = new OtherMenu();
				}

				OtherMenu.instance.start();
				break;
			}
			case 66607: {
				Alerts.addToPickupList(Player.getPlayer().slots[GameState.selectedIndex].info.y,
						Player.getPlayer().slots[GameState.selectedIndex].info.x);
				break;
			}
			case 6660 : {
				MenuList menu;
				(menu = new MenuList()).addElement(new MenuCommand((BotSettings.massacre ? "Tắt " : "Bật ") + "tàn sát", 66601));
				menu.addElement(new MenuCommand("Auto NV hàng ngày", 66606));
				menu.addElement(new MenuCommand((BotSettings.autoAttack ? "Tắt ": "Bật ") + "tự đánh", 66602));
				menu.addElement(new MenuCommand((BotSettings.autoRevive ? "Tắt " : "Bật ") + "hồi sinh", 66603));
				menu.addElement(new MenuCommand("Fake skill", 666010));
				menu.addElement(new MenuCommand("Cài đặt", 66604));
				menu.addElement(new MenuCommand("Hướng dẫn", 66605));
				main.ui.menu.show(menu);
				break;
			}
			case 6660100 : {
				MenuList menu2;
				(menu2 = new MenuList()).addElement(new MenuCommand("Kiếm 7x", 66601000));
				menu2.addElement(new MenuCommand("Kiếm 8x", 66601001));
				menu2.addElement(new MenuCommand("Kiếm 10x", 66601002));
				main.ui.menu.show(menu2);
				break;
			}
			case 6660101 : {
				MenuList menu2;
				(menu2 = new MenuList()).addElement(new MenuCommand("Tiêu 7x", 66601010));
				menu2.addElement(new MenuCommand("Tiêu 8x", 66601011));
				menu2.addElement(new MenuCommand("Tiêu 10x", 66601012));
				main.ui.menu.show(menu2);
				break;
			}
			case 6660102 : {
				MenuList menu2;
				(menu2 = new MenuList()).addElement(new MenuCommand("Đao 7x", 66601020));
				menu2.addElement(new MenuCommand("Đao 8x", 66601021));
				menu2.addElement(new MenuCommand("Đao 10x", 66601022));
				main.ui.menu.show(menu2);
				break;
			}
			case 6660103 : {
				MenuList menu2;
				(menu2 = new MenuList()).addElement(new MenuCommand("Quạt 7x", 66601030));
				menu2.addElement(new MenuCommand("Quạt 8x", 66601031));
				menu2.addElement(new MenuCommand("Quạt 10x", 66601032));
				main.ui.menu.show(menu2);
				break;
			}
			case 6660104 : {
				MenuList menu2;
				(menu2 = new MenuList()).addElement(new MenuCommand("Kunai 7x", 66601040));
				menu2.addElement(new MenuCommand("Kunai 8x", 66601041));
				menu2.addElement(new MenuCommand("Kunai 10x", 66601042));
				main.ui.menu.show(menu2);
				break;
			}
			case 6660105 : {
				MenuList menu2;
				(menu2 = new MenuList()).addElement(new MenuCommand("Cung 7x", 66601050));
				menu2.addElement(new MenuCommand("Cung 8x", 66601051));
				menu2.addElement(new MenuCommand("Cung 10x", 66601052));
				main.ui.menu.show(menu2);
				break;
			}
			case 66601000 : {
				Player.getPlayer().pos.template.id = 61;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill kiếm 7x");
				break;
			}
			case 66601001 : {
				Player.getPlayer().pos.template.id = 73;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill kiếm 8x");
				break;
			}
			case 66601002 : {
				Player.getPlayer().pos.template.id = 79;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill kiếm 10x");
				break;
			}
			case 66601010 : {
				Player.getPlayer().pos.template.id = 62;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill tiêu 7x");
				break;
			}
			case 66601011 : {
				Player.getPlayer().pos.template.id = 78;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill tiêu 8x");
				break;
			}
			case 66601012 : {
				Player.getPlayer().pos.template.id = 83;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill tiêu 10x");
				break;
			}
			case 66601020 : {
				Player.getPlayer().pos.template.id = 65;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill đao 7x");
				break;
			}
			case 66601021 : {
				Player.getPlayer().pos.template.id = 74;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill đao 8x");
				break;
			}
			case 66601022 : {
				Player.getPlayer().pos.template.id = 80;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill đao 10x");
				break;
			}
			case 66601030 : {
				Player.getPlayer().pos.template.id = 66;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill quạt 7x");
				break;
			}
			case 66601031 : {
				Player.getPlayer().pos.template.id = 77;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill quạt 8x");
				break;
			}
			case 66601032 : {
				Player.getPlayer().pos.template.id = 84;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill quạt 10x");
				break;
			}
			case 66601040 : {
				Player.getPlayer().pos.template.id = 63;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill kunai 7x");
				break;
			}
			case 66601041 : {
				Player.getPlayer().pos.template.id = 75;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill kunai 8x");
				break;
			}
			case 66601042 : {
				Player.getPlayer().pos.template.id = 81;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill kunai 10x");
				break;
			}
			case 66601050 : {
				Player.getPlayer().pos.template.id = 64;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill cung 7x");
				break;
			}
			case 66601051 : {
				Player.getPlayer().pos.template.id = 76;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill cung 8x");
				break;
			}
			case 66601052 : {
				Player.getPlayer().pos.template.id = 82;
				Actions.getInstance().addChatLine("[toolsite.example] fake skill cung 10x");
				break;
			}
			case 66601 : {
				BotSettings.setMassacre(!BotSettings.massacre);
				break;
			}
			case 66602 : {
				BotSettings.setAutoAttack(!BotSettings.autoAttack);
				break;
			}
			case 66603 : {
				BotSettings.setAutoRevive(!BotSettings.autoRevive);
				break;
			}
			case 66604 : {
				showSettingsMenu();
				break;
			}
			case 66605 : {
				GameState.getScreens().openScreen("Hướng Dẫn", ChatCommandHandler.getInstance().guideText, false);
				break;
			}
			case 66606 : {
				if (!AutoTask.running) {
					Actions.getInstance().addChatLine(Strings.getString(0) + "auto nhiệm vụ hàng ngày" + Strings.getString(12));
					new AutoTask(true).start();
				} else {
					Actions.getInstance().addChatLine(Strings.getString(0) + "auto nhiệm vụ hàng ngày" + Strings.getString(13));
					new AutoTask(false).start();
				}
				break;
			}
			default: {
				GameState.getScreens().handleEvent(id, arg);
				break;
			}
		}
	}


	public static void showSettingsMenu() {
		MenuList menu;
		(menu = new MenuList()).addElement(new MenuCommand("Tự đánh", 666040));
		menu.addElement(new MenuCommand("Nhặt đồ", 666041));
		menu.addElement(new MenuCommand("Auto chat", 666042));
		menu.addElement(new MenuCommand("Auto pm", 666043));
		menu.addElement(new MenuCommand("Khác", 666044));
		main.ui.menu.show(menu);
	}

	public AutoMenu() {
		new Strings();

		try {
			RecordStore store;
			if ((store = lib.RecordStore.jpenRecordStore("chipAutoSetting", false)) != null
					&& store.getNumRecords() == 8) {
				String s1 = new String(store.getRecord(1));
				String s2 = new String(store.getRecord(2));
				String s3 = new String(store.getRecord(3));
				String s4 = new String(store.getRecord(4));
				String s5 = new String(store.getRecord(5));
				String s6 = new String(store.getRecord(6));
				String s7 = new String(store.getRecord(7));
				String s8 = new String(store.getRecord(8));
				BotSettings.firstFlag = s1.equals("true");
				BotSettings.secondFlag = s2.equals("true");
				BotSettings.thirdFlag = s3.equals("true");
				BotSettings.options[0] = s4.equals("true");
				BotSettings.options[1] = s5.equals("true");
				BotSettings.options[2] = s6.equals("true");
				BotSettings.startText = s8;

				try {
					BotSettings.delayMillis = Integer.parseInt(s7);
				} catch (NumberFormatException nfe) {
					BotSettings.delayMillis = 300;
				}

				store.closeRecordStore();
			} else if (store != null) {
				store.closeRecordStore();
			}
		} catch (RecordStoreException rse) {
			Alerts.warn("chipAutoSetting");
		}

		ChatCommandHandler.loadChatConfig();
		Alerts.reset();

		try {
			RecordStore store;
			if ((store = lib.RecordStore.jpenRecordStore("chipOtherSetting", false)) != null
					&& store.getNumRecords() == 4) {
				String s1 = new String(store.getRecord(1));
				String s2 = new String(store.getRecord(2));
				String s3 = new String(store.getRecord(3));
				String s4 = new String(store.getRecord(4));
				ChatCommandHandler.autoReply = s1.equals("true");
				ChatCommandHandler.autoAttack = s2.equals("true");
				ChatCommandHandler.otherFlag = s3.equals("true");
				ChatCommandHandler.sendFlag = s4.equals("true");
				store.closeRecordStore();
			} else if (store != null) {
				store.closeRecordStore();
			}
		} catch (RecordStoreException rse) {
			Alerts.warn("chipOtherSetting");
		}

		InfoDialog.show(Strings.getString(17), 150, Palette.accent);
		Hud.getInstance().addButton(Res.icons[0], Strings.getString(16), Strings.getString(17));
	}

	// Moves the player horizontally in steps of 35, refreshing after each step.
	public static void moveToward(int targetX, int targetY) {
		Player.getPlayer().y = targetY;
		int startX = Player.getPlayer().x;
		int deltaX;
		int segments = (deltaX = Math.abs(startX - targetX)) / 35;
		int remainder = deltaX % 35;
		if (startX - targetX > 0) {
			if (deltaX < 35) {
				Player.getPlayer().x -= deltaX;
			} else {
				for (int iter = 0; iter < segments; iter++) {
					Player.getPlayer().x -= 35;
					Actions.getInstance().refresh();
				}
				Player.getPlayer().x -= remainder;
			}
			Actions.getInstance().refresh();
			return;
		} else {
			if (deltaX < 35) {
				Player.getPlayer().x += deltaX;
			} else {
				for (int iter = 0; iter < segments; iter++) {
					Player.getPlayer().x += 35;
					Actions.getInstance().refresh();
				}
				Player.getPlayer().x += remainder;
			}
			Actions.getInstance().refresh();
			return;
		}
	}

	public static String[] split(String input, String delim) {
		Vector tokens = new Vector();
		if (!input.endsWith(delim)) {
			input = input + delim;
		}
		int from = 0;
		int index;
		while ((index = input.indexOf(delim, from)) != -1) {
			tokens.addElement(input.substring(from, index));
			from = index + delim.length();
		}
		String[] result = new String[tokens.size()];
		tokens.copyInto(result);
		return result;
	}

	public static String replace(String source, String oldValue, String newValue) {
		// starts with a filler character that is cut off at the end
		String accumulator = "r";
		int cursor = 0;
		int index;
		while ((index = source.indexOf(oldValue, cursor)) != -1) {
			accumulator = accumulator + source.substring(cursor, index) + newValue;
			cursor = index + oldValue.length();
		}
		accumulator = accumulator + source.substring(cursor);
		return accumulator.substring(1);
	}

	public static void resumeAuto() {
		if (!BotSettings.botPaused) {
			Actions.getInstance().resume();
		}
	}

	public static void resumeOther() {
		if (!ChatCommandHandler.otherFlag) {
			GameState.refreshState();
		}
	}

	public static void drawTargets(Painter gfx) {
		GameState.drawWorld(gfx);
		getInstance();
		int[] rect1 = findPortalRect((short) 1);
		getInstance();
		int[] rect2 = findPortalRect((short) 2);
		getInstance();
		int[] rect3 = findPortalRect((short) 3);
		if (rect1 != null) {
			gfx.setColor(16776960);
			gfx.drawLine(rect1[0], rect1[1], rect1[2], rect1[3]);
		}
		if (rect2 != null) {
			gfx.setColor(16711680);
			gfx.drawLine(rect2[0], rect2[1], rect2[2], rect2[3]);
		}
		if (rect3 != null) {
			gfx.setColor(4124899);
			gfx.drawLine(rect3[0], rect3[1], rect3[2], rect3[3]);
		}
	}


	private static int[] findPortalRect(short criteria) {
		if (GameState.portals.size() > 0) {
			for (int i = 0; i < GameState.portals.size(); i++) {
				Portal p = (Portal) GameState.portals.elementAt(i);
				if (p != null && p.type == criteria) {
					return new int[] { Player.getPlayer().x - GameState.cameraX,
							Player.getPlayer().y - GameState.cameraY, p.x2 - GameState.cameraX, p.y2 - GameState.cameraY };
				}
			}
		}
		return null;
	}

	public static void startBotThread() {
		BotSettings bot = new BotSettings();
		Thread t = new Thread(bot);
		t.start();
	}

	public static void cinitclone() {
	}

	public static void clears() {
		instance = null;
	}
}
