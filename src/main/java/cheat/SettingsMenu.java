package cheat;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SettingsMenu {

	private static SettingsMenu instance;

	public final MenuItem pickUpItem = new MenuItem("Thêm vào d.s nhặt", 66607);

	public final MenuItem multiUseItem = new MenuItem("Sử dụng nhiều", 66608);

	static {
		Static.regClass(51);
		cinitclone();
	}

	public SettingsMenu() {
		new StringTable();
		try {
			RecordStore store;
			if ((store = lib.RecordStore.cpenRecordStore("chipAutoSetting", false)) != null
					&& store.getNumRecords() == 8) {
				byte recordId = 1;
				String autoModeText = new String(store.getRecord(recordId));
				recordId = 2;
				String autoStatusText = new String(store.getRecord(recordId));
				recordId = 3;
				String autoSaveText = new String(store.getRecord(recordId));
				recordId = 4;
				String option0Text = new String(store.getRecord(recordId));
				recordId = 5;
				String option1Text = new String(store.getRecord(recordId));
				recordId = 6;
				String option2Text = new String(store.getRecord(recordId));
				recordId = 7;
				String delayText = new String(store.getRecord(recordId));
				recordId = 8;
				String autoTextValue = new String(store.getRecord(recordId));
				GameSettings.autoMode = autoModeText.equals("true");
				GameSettings.autoStatus = autoStatusText.equals("true");
				GameSettings.autoSave = autoSaveText.equals("true");
				GameSettings.autoOptions[0] = option0Text.equals("true");
				GameSettings.autoOptions[1] = option1Text.equals("true");
				GameSettings.autoOptions[2] = option2Text.equals("true");
				GameSettings.autoText = (autoTextValue);
				try {
					GameSettings.autoDelay = Integer.parseInt(delayText);
				} catch (NumberFormatException e) {
					GameSettings.autoDelay = 300;
				}

				store.closeRecordStore();
			} else if (store != null) {
				store.closeRecordStore();
			}
		} catch (RecordStoreException e) {
			ErrorLogger.log("chipAutoSetting");
		}

		CheatCommands.loadConfig();
		ErrorLogger.load();
		try {
			RecordStore store;
			if ((store = lib.RecordStore.cpenRecordStore("chipOtherSetting", false)) != null
					&& store.getNumRecords() == 4) {
				byte recordId = 1;
				String autoChatText = new String(store.getRecord(recordId));
				recordId = 2;
				String autoAttackText = new String(store.getRecord(recordId));
				recordId = 3;
				String reservedText = new String(store.getRecord(recordId));
				recordId = 4;
				String pauseModeText = new String(store.getRecord(recordId));
				CheatCommands.autoChat = autoChatText.equals("true");
				CheatCommands.autoAttackOnMessage = autoAttackText.equals("true");
				CheatCommands.reserved = reservedText.equals("true");
				CheatCommands.pauseMode = pauseModeText.equals("true");
				store.closeRecordStore();
			} else if (store != null) {
				store.closeRecordStore();
			}
		} catch (RecordStoreException e) {
			ErrorLogger.log("chipOtherSetting");
		}

		Toast.show(StringTable.get(17), 0x96,
				Palette.accent);
		MessageBox.getInstance().show(Texts.titles[0], StringTable.get(16),
				StringTable.get(17));
	}

	public static SettingsMenu getInstance() {
		if (instance == null) {
			instance = new SettingsMenu();
		}

		return instance;
	}

	public static void addStartItem(Vector items) {
		items.insertElementAt(new MenuItem(StringTable.get(16), 6660),
				1);
	}

	public final void onMenuAction(int action, Object arg) {
		ItemList list;
		switch (action) {
		case 6660:
			(list = new ItemList()).addElement(new MenuItem((GameSettings.massKill
					? "Tắt "
					: "Bật ")
					+ "tàn sát", 66601));
			list.addElement(new MenuItem("Auto NV hàng ngày", 66606));
			list.addElement(new MenuItem((GameSettings.autoAttack
					? "Tắt "
					: "Bật ")
					+ "tự đánh", 66602));
			list.addElement(new MenuItem((GameSettings.autoRevive
					? "Tắt "
					: "Bật ")
					+ "hồi sinh", 66603));
			list.addElement(new MenuItem("Fake skill", 666010));
			list.addElement(new MenuItem("Cài đặt", 66604));
			list.addElement(new MenuItem("Hướng dẫn", 66605));
			main.screen.menu.show(list);
			return;
		case 66601:
			GameSettings.setMassKill(!GameSettings.massKill);
			return;
		case 66602:
			GameSettings.setAutoAttack(!GameSettings.autoAttack);
			return;
		case 66603:
			GameSettings.setAutoRevive(!GameSettings.autoRevive);
			return;
		case 66604:
			showTaskMenu();
			return;
		case 66605:
			GameController.getInstance().showDialog("Hướng Dẫn",
					CheatCommands.getInstance().guideText, false);
			return;
		case 66606:
			if (!AutoTask.running) {
				ChatLog.getInstance().addMessage(StringTable.get(0) + "auto nhiệm vụ hàng ngày"
						+ StringTable.get(12));
				new AutoTask(true).start();
				return;
			}
			ChatLog.getInstance().addMessage(StringTable.get(0) + "auto nhiệm vụ hàng ngày"
					+ StringTable.get(13));
			new AutoTask(false).start();
			return;
		case 66607:
			ErrorLogger.addPickItem(PlayerData.current().slots[GameController.selectedSlot].item.x,
					PlayerData.current().slots[GameController.selectedSlot].item.y);
			return;
		case 66608:
			main.screen.inputDialog.open("Nhập số lượng:", new MenuItem(
					Texts.confirm, 66609), 1);
			return;
		case 66609:
			String input = main.screen.inputDialog.textField.getText();
			main.screen.hideInput();
			if (input.equals("")) {
				main.screen.showMessage(Texts.invalidNumber);
				return;
			}
			try {
				int count;
				if ((count = Integer.parseInt(input)) <= 0) {
					main.screen.showMessage(Texts.invalidNumber);
					return;
				}

				if (count > (PlayerData.current().slots[GameController.selectedSlot].maxCount)) {
					count = (PlayerData.current().slots[GameController.selectedSlot].maxCount);
				}

				for (int i = 0; i < count; i++) {
					ChatLog.getInstance().useItem(GameController.selectedSlot);
				}
				return;
			} catch (NumberFormatException e) {
				main.screen.showMessage(Texts.invalidNumber);
				return;
			}
		case 666010:
			(list = new ItemList()).addElement(new MenuItem("Kiếm", 6660100));
			list.addElement(new MenuItem("Tiêu", 6660101));
			list.addElement(new MenuItem("Đao", 6660102));
			list.addElement(new MenuItem("Quạt", 6660103));
			list.addElement(new MenuItem("Kunai", 6660104));
			list.addElement(new MenuItem("Cung", 6660105));
			main.screen.menu.show(list);
			return;
		case 666040:
			if (AutoAttack.instance == null) {
				AutoAttack.instance = new AutoAttack();
			}

			AutoAttack.instance.start();
			return;
		case 666041:
			CheatCommands.getInstance().settings.open();
			return;
		case 666042:
			if (AutoChatTask.instance == null) {
				AutoChatTask.instance = new AutoChatTask();
			}

			AutoChatTask.instance.start();
			return;
		case 666043:
			if (AutoPmTask.instance == null) {
				AutoPmTask.instance = new AutoPmTask();
			}

			AutoPmTask.instance.start();
			return;
		case 666044:
			if (OtherOptions.instance == null) {
				OtherOptions.instance = new OtherOptions();
			}

			OtherOptions.instance.start();
			return;
		case 6660100:
			(list = new ItemList()).addElement(new MenuItem("Kiếm 7x", 66601000));
			list.addElement(new MenuItem("Kiếm 8x", 66601001));
			list.addElement(new MenuItem("Kiếm 10x", 66601002));
			main.screen.menu.show(list);
			return;
		case 6660101:
			(list = new ItemList()).addElement(new MenuItem("Tiêu 7x", 66601010));
			list.addElement(new MenuItem("Tiêu 8x", 66601011));
			list.addElement(new MenuItem("Tiêu 10x", 66601012));
			main.screen.menu.show(list);
			return;
		case 6660102:
			(list = new ItemList()).addElement(new MenuItem("Đao 7x", 66601020));
			list.addElement(new MenuItem("Đao 8x", 66601021));
			list.addElement(new MenuItem("Đao 10x", 66601022));
			main.screen.menu.show(list);
			return;
		case 6660103:
			(list = new ItemList()).addElement(new MenuItem("Quạt 7x", 66601030));
			list.addElement(new MenuItem("Quạt 8x", 66601031));
			list.addElement(new MenuItem("Quạt 10x", 66601032));
			main.screen.menu.show(list);
			return;
		case 6660104:
			(list = new ItemList()).addElement(new MenuItem("Kunai 7x", 66601040));
			list.addElement(new MenuItem("Kunai 8x", 66601041));
			list.addElement(new MenuItem("Kunai 10x", 66601042));
			main.screen.menu.show(list);
			return;
		case 6660105:
			(list = new ItemList()).addElement(new MenuItem("Cung 7x", 66601050));
			list.addElement(new MenuItem("Cung 8x", 66601051));
			list.addElement(new MenuItem("Cung 10x", 66601052));
			main.screen.menu.show(list);
			return;
		case 66601000:
			PlayerData.current().hero.info.skill = 61;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill kiếm 7x");
			return;
		case 66601001:
			PlayerData.current().hero.info.skill = 73;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill kiếm 8x");
			return;
		case 66601002:
			PlayerData.current().hero.info.skill = 79;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill kiếm 10x");
			return;
		case 66601010:
			PlayerData.current().hero.info.skill = 62;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill tiêu 7x");
			return;
		case 66601011:
			PlayerData.current().hero.info.skill = 78;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill tiêu 8x");
			return;
		case 66601012:
			PlayerData.current().hero.info.skill = 83;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill tiêu 10x");
			return;
		case 66601020:
			PlayerData.current().hero.info.skill = 65;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill đao 7x");
			return;
		case 66601021:
			PlayerData.current().hero.info.skill = 74;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill đao 8x");
			return;
		case 66601022:
			PlayerData.current().hero.info.skill = 80;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill đao 10x");
			return;
		case 66601030:
			PlayerData.current().hero.info.skill = 66;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill quạt 7x");
			return;
		case 66601031:
			PlayerData.current().hero.info.skill = 77;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill quạt 8x");
			return;
		case 66601032:
			PlayerData.current().hero.info.skill = 84;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill quạt 10x");
			return;
		case 66601040:
			PlayerData.current().hero.info.skill = 63;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill kunai 7x");
			return;
		case 66601041:
			PlayerData.current().hero.info.skill = 75;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill kunai 8x");
			return;
		case 66601042:
			PlayerData.current().hero.info.skill = 81;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill kunai 10x");
			return;
		case 66601050:
			PlayerData.current().hero.info.skill = 64;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill cung 7x");
			return;
		case 66601051:
			PlayerData.current().hero.info.skill = 76;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill cung 8x");
			return;
		case 66601052:
			PlayerData.current().hero.info.skill = 82;
			ChatLog.getInstance().addMessage(
					"[toolsite.example] fake skill cung 10x");
			return;
		default:
			GameController.getInstance().handleAction(action, arg);
			return;
		}
	}

	public static void showTaskMenu() {
		ItemList list;
		(list = new ItemList())
				.addElement(new MenuItem("Tự đánh", 666040));
		list.addElement(new MenuItem("Nhặt đồ", 666041));
		list.addElement(new MenuItem("Auto chat", 666042));
		list.addElement(new MenuItem("Auto pm", 666043));
		list.addElement(new MenuItem("Khác", 666044));
		main.screen.menu.show(list);
	}

	// Moves the player horizontally in steps of at most 35, refreshing after each step
	public static void moveToward(int targetX, int targetY) {
		PlayerData.current().y = targetY;
		int startX = PlayerData.current().x;
		int distance = Math.abs(startX - targetX);
		int steps = distance / 35;
		int remainder = distance % 35;
		if (startX - targetX > 0) {
			if (distance < 35) {
				PlayerData.current().x -= distance;
			} else {
				for (int i = 0; i < steps; ++i) {
					PlayerData.current().x -= 35;
					ChatLog.getInstance().refresh();
				}

				PlayerData.current().x -= remainder;
			}

			ChatLog.getInstance().refresh();
		} else {
			if (distance < 35) {
				PlayerData.current().x += distance;
			} else {
				for (int i = 0; i < steps; ++i) {
					PlayerData.current().x += 35;
					ChatLog.getInstance().refresh();
				}

				PlayerData.current().x += remainder;
			}

			ChatLog.getInstance().refresh();
		}
	}

	public static String[] splitString(String text, String separator) {
		Vector parts = new Vector();
		if (!text.endsWith(separator)) {
			text += separator;
		}

		int start = 0;
		int index;

		while ((index = text.indexOf(separator, start)) != -1) {
			parts.addElement(text.substring(start, index));
			start = index + separator.length();
		}

		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	public static String replaceAll(String text, String target, String replacement) {
		int index;
		String result = "r";

		int start;
		for (start = 0; (index = text.indexOf(target, start)) != -1; start = index
				+ target.length()) {
			result = result + text.substring(start, index) + replacement;
		}

		result = result + text.substring(start);
		return result.substring(1);
	}

	public static void resumeAuto() {
		if (!GameSettings.stopped) {
			ChatLog.getInstance().clear();
		}
	}

	public static void resumeTasks() {
		if (!CheatCommands.reserved) {
			GameController.refresh();
		}
	}

	public static void paintHud(Painter painter) {
		GameController.paintOverlay(painter);
		getInstance();
		int[] firstLine = findPathLine((short) 1);
		getInstance();
		int[] secondLine = findPathLine((short) 2);
		getInstance();
		int[] thirdLine = findPathLine((short) 3);
		if (firstLine != null) {
			painter.setColor(16776960);
			painter.drawLine(firstLine[0], firstLine[1], firstLine[2], firstLine[3]);
		}

		if (secondLine != null) {
			painter.setColor(16711680);
			painter.drawLine(secondLine[0], secondLine[1], secondLine[2], secondLine[3]);
		}

		if (thirdLine != null) {
			painter.setColor(4124899);
			painter.drawLine(thirdLine[0], thirdLine[1], thirdLine[2], thirdLine[3]);
		}

	}

	private static int[] findPathLine(short markerType) {
		if ((GameController.mapObjects.size()) > 0) {
			for (int i = 0; i < (GameController.mapObjects.size()); ++i) {
				MapObject mapObject;
				if ((mapObject = (MapObject) (GameController.mapObjects
						.elementAt(i))) != null && mapObject.type == markerType) {
					return new int[] { (PlayerData.current().x)
							- GameController.cameraX,
							(PlayerData.current().y)
							- GameController.cameraY,
							mapObject.endX - GameController.cameraX,
							mapObject.endY - GameController.cameraY };
				}
			}
		}

		return null;
	}

	public static void startWorker() {
		new Thread(new GameSettings()).start();
	}

	public static void cinitclone() {
	}

	public static void clears() {
		instance = null;
	}
}
