package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class AutoCommands {
	public String guideText;

	public Notifier settings;

	public static int killRange;
	private static char[] digits;
	public static Vector resurrectNames;
	public static boolean autoBuff;
	public static boolean avoidMonsters;
	public static int hpThreshold;
	public static boolean autoMove;
	public static boolean autoReply;
	public static boolean autoAttack;
	public static boolean autoDailyTask;
	public static boolean autoHunt;
	public static boolean autoSkill;
	public static boolean autoResurrect;
	public static boolean hideItems;
	private static boolean showIds;
	public static String[] autoMessages;
	public static String[] autoChatLines;
	public static long chatDelayMs;
	private static Hashtable savedSkills;
	public static boolean moving;
	static MapPoint savedSpot;

	static {
		Static.regClass(47);
		AutoCommands.cinitclone();
	}

	private static AutoCommands instance;

	public static AutoCommands getInstance() {
		if (AutoCommands.instance == null) {
			AutoCommands.instance = new AutoCommands();
		}
		return AutoCommands.instance;
	}

	public AutoCommands() {
		this.guideText = readGuideFile();
		this.settings = new Notifier();
	}

	public static void loadConfig() {
		String autoChat = Config.get("AutoChat");
		String chatSleep = Config.get("ChatSleep");
		String autoSms = Config.get("AutoSMS");

		if (autoChat != null) {
			AutoCommands.autoChatLines = GameLauncher.splitString(autoChat, "/n");
		} else {
			AutoCommands.autoChatLines = new String[] {
					"NinjaSchool Premium",
					"Mod by modsite.example"
			};
		}
		if (chatSleep != null) {
			AutoCommands.chatDelayMs = Long.parseLong(chatSleep);
		} else {
			AutoCommands.chatDelayMs = 5000L;
		}
		if (autoSms != null) {
			AutoCommands.autoMessages = GameLauncher.splitString(autoSms, "\n");
		}
	}

	private static boolean isNumeric(String s) {
		boolean ok = s.length() > 0 && s.length() < 10;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			int n = 0;
			for (int j = 0; j < 10; j++) {
				if (c != AutoCommands.digits[j]) {
					n++;
				}
				if (n == 10) {
					ok = false;
				}
			}
		}
		return ok;
	}

	public final void handleCommand(String s) {
		// unknown commands are echoed as typed
		String original = s;
		s = s.toLowerCase();
		if (s.length() > 0 && s.charAt(0) == 's' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				AutoCommands.killRange = Integer.parseInt(value);
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(6) + value);
			}
			return;
		}
		if (s.length() > 0 && s.charAt(0) == 'n' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				if (savedSkills.isEmpty() || !savedSkills.containsKey(String.valueOf(PlayerState.getCurrent().hero.skill.id))) {
					savedSkills.put(String.valueOf(PlayerState.getCurrent().hero.skill.id), new MapPoint(PlayerState.getCurrent().hero.x, PlayerState.getCurrent().hero.y, PlayerState.getCurrent().hero.layer));
				}
				PlayerState.getCurrent().hero.x = Integer.parseInt(value);
				resetStats();
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(8) + value);
			}
			return;
		}
		if (s.length() > 0 && s.charAt(0) == 'c' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				if (savedSkills.isEmpty() || !savedSkills.containsKey(String.valueOf(PlayerState.getCurrent().hero.skill.id))) {
					savedSkills.put(String.valueOf(PlayerState.getCurrent().hero.skill.id), new MapPoint(PlayerState.getCurrent().hero.x, PlayerState.getCurrent().hero.y, PlayerState.getCurrent().hero.layer));
				}
				PlayerState.getCurrent().hero.y = Integer.parseInt(value);
				resetStats();
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(9) + value);
			}
			return;
		}
		if (s.length() > 0 && s.charAt(0) == 'm' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				if (savedSkills.isEmpty() || !savedSkills.containsKey(String.valueOf(PlayerState.getCurrent().hero.skill.id))) {
					savedSkills.put(String.valueOf(PlayerState.getCurrent().hero.skill.id), new MapPoint(PlayerState.getCurrent().hero.x, PlayerState.getCurrent().hero.y, PlayerState.getCurrent().hero.layer));
				}
				PlayerState.getCurrent().hero.layer = Integer.parseInt(value);
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(10) + value);
			}
			return;
		}

		if (s.length() > 0 && s.charAt(0) == 'k' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(5) + value);
				AutoCommands.attackTarget(Integer.parseInt(value));
			}
			return;
		}
		if (s.length() > 1 && s.charAt(0) == 't' && s.charAt(1) == 'd' && AutoCommands.isNumeric(s.substring(2, s.length()))) {
			String value = s.substring(2, s.length());
			if (AutoCommands.isNumeric(value)) {
				long l = Long.parseLong(value);
				if (l > 100L) {
					l = 100L;
				}
				Camera.delayMs = 100L - l;
				main.screen.showMessage(StringTable.get(15) + value);
			}
			return;
		}
		if (s.length() > 1 && s.charAt(0) == 'h' && s.charAt(1) == 'p' && AutoCommands.isNumeric(s.substring(2, s.length()))) {
			String value = s.substring(2, s.length());
			if (AutoCommands.isNumeric(value)) {
				AutoCommands.hpThreshold = Integer.parseInt(value);
				main.screen.showMessage("Tránh quái khi HP xuống thấp hơn " + value);
			}
			return;
		}
		if (s.length() > 1 && s.charAt(0) == 'u' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				PlayerState.getCurrent().y -= Integer.parseInt(value);
				ChatLogger.getInstance().refresh();
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(1) + value);
			}
			return;
		}
		if (s.equals("u")) {
			PlayerState.getCurrent().y -= 100;
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(1));
			return;
		}
		if (s.length() > 1 && s.charAt(0) == 'd' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				PlayerState.getCurrent().y += Integer.parseInt(value);
				ChatLogger.getInstance().refresh();
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(2) + value);
			}
			return;
		}
		if (s.equals("d")) {
			PlayerState.getCurrent().y += 100;
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(2));
			return;
		}
		if (s.length() > 1 && s.charAt(0) == 'l' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				GameLauncher.setPositionTo(PlayerState.getCurrent().x - Integer.parseInt(value), PlayerState.getCurrent().y);
				ChatLogger.getInstance().refresh();
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(3) + value);
			}
		} else if (s.equals("l")) {
			GameLauncher.setPositionTo(PlayerState.getCurrent().x - 100, PlayerState.getCurrent().y);
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(3));
		} else if (s.length() > 1 && s.charAt(0) == 'r' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				GameLauncher.setPositionTo(PlayerState.getCurrent().x + Integer.parseInt(value), PlayerState.getCurrent().y);
				ChatLogger.getInstance().refresh();
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(4) + value);
			}
		} else if (s.equals("r")) {
			GameLauncher.setPositionTo(PlayerState.getCurrent().x + 100, PlayerState.getCurrent().y);
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(4));
		} else if (s.equals("bang")) {
			AutoCommands.resetCooldowns();
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(7));
		} else if (s.equals("nhatxa")) {
			AutoSettings.setPickFar(!AutoSettings.pickFar);
		} else if (s.length() > 0 && s.charAt(0) == 'x' && AutoCommands.isNumeric(s.substring(1, s.length()))) {
			String value = s.substring(1, s.length());
			if (AutoCommands.isNumeric(value)) {
				AutoSettings.rangeEnabled = true;
				AutoSettings.rangeValue = Integer.parseInt(value);
				ChatLogger.getInstance().showMessage(StringTable.get(26) + value);
			}
		} else if (s.equals("ak")) {
			AutoSettings.setAutoRotate(!AutoSettings.autoRotate);
		} else if (s.equals("atg")) {
			if (AutoCommands.autoDailyTask = !AutoCommands.autoDailyTask) {
				if (AutoTask.running) {
					main.screen.showMessage("Auto nhiệm vụ hàng ngày đang chạy. "
							+ "Chức năng này bị vô hiệu hóa để tránh xung đột!");
					AutoCommands.autoDailyTask = false;
				} else {
					if (AutoSettings.autoTarget) {
						AutoSettings.setAutoTarget(false);
					}
					ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(36) + StringTable.get(12));
				}
			} else {
				ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(36) + StringTable.get(13));
			}
		} else if (s.equals("at") || s.equals("ts")) {
			AutoSettings.setAutoTarget(!AutoSettings.autoTarget);
		} else if (s.equals("b")) {
			AutoCommands.autoHunt = !AutoCommands.autoHunt;
			new Thread(new BotRunner()).start();
		} else if (s.equals("mv")) {
			GameLauncher.getInstance();
			GameLauncher.showAutoMenu();
			main.screen.reset();
			main.screen.refresh();
		} else if (s.equals("an")) {
			AutoCommands.useReturnItem();
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(25));
		} else if (s.equals("af")) {
			PointList.add(PlayerState.getCurrent().x, PlayerState.getCurrent().y);
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(19) + PointList.points.size());
		} else if (s.equals("rg")) {
			PointList.clear();
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(21));
		} else if (s.equals("chs") || s.equals("gb")) {
			AutoSettings.setAutoFlag(!AutoSettings.autoFlag);
		} else if (s.equals("add") && PlayerState.getCurrent().partner != null
				&& PlayerState.getCurrent().job.id == 6) {
			AutoCommands.resurrectNames
					.addElement(PlayerState.getCurrent().partner.name);
			ChatLogger.getInstance().showMessage(
					StringTable.get(0) + "đã thêm "
							+ PlayerState.getCurrent().partner.name
							+ " vào ds hồi sinh");
		} else if (s.equals("rhs") && PlayerState.getCurrent().job.id == 6) {
			AutoCommands.resurrectNames.removeAllElements();
			ChatLogger.getInstance().showMessage(
					StringTable.get(0) + "reset ds hồi sinh");
		} else if (s.equals("ahs") && PlayerState.getCurrent().job.id == 6) {
			if (AutoCommands.autoResurrect = !AutoCommands.autoResurrect) {
				ChatLogger.getInstance().showMessage(
						StringTable.get(0)
								+ ("tự động hồi sinh" + StringTable.get(12)));
			} else {
				ChatLogger.getInstance().showMessage(
						StringTable.get(0)
								+ ("tự động hồi sinh" + StringTable.get(13)));
			}
			new Thread(new ReviveLoop()).start();
		} else if (s.equals("ack")) {
			AutoSettings.crossZone = !AutoSettings.crossZone;
			if (AutoSettings.crossZone) {
				ChatLogger.getInstance().showMessage(
						StringTable.get(0)
								+ ("đánh chuyển khu" + StringTable.get(12)));
			} else {
				ChatLogger.getInstance().showMessage(
						StringTable.get(0)
								+ ("đánh chuyển khu" + StringTable.get(13)));
			}
		} else if (s.equals("g")) {
			if (PlayerState.getCurrent().partner != null) {
				GameLauncher.setPositionTo(PlayerState.getCurrent().partner.x,
						PlayerState.getCurrent().partner.y);
			}
			if (PlayerState.getCurrent().pet != null) {
				GameLauncher.setPositionTo(PlayerState.getCurrent().pet.x,
						PlayerState.getCurrent().pet.y);
			}
			if (PlayerState.getCurrent().companion != null) {
				GameLauncher.setPositionTo(PlayerState.getCurrent().companion.x,
						PlayerState.getCurrent().companion.y);
			}
			if (PlayerState.getCurrent().target != null) {
				GameLauncher.setPositionTo(PlayerState.getCurrent().target.x,
						PlayerState.getCurrent().target.y);
			}
			ChatLogger.getInstance().showMessage(
					StringTable.get(0)
							+ StringTable.get(20)
							+ (PlayerState.getCurrent().partner != null ? PlayerState
									.getCurrent().partner.name : ""));
		} else if (s.equals("i")) {
			if (Camera.savedX != 0 && Camera.savedY != 0) {
				GameLauncher.setPositionTo(Camera.savedX, Camera.savedY);
			}
			ChatLogger.getInstance().showMessage(StringTable.get(0) + StringTable.get(24));
		} else if (s.equals("aq")) {
			final Mob pet = PlayerState.getCurrent().pet;
			if (pet != null) {
				pet.x = -100;
				pet.y = -100;
			}
		} else if (s.equals("avp")) {
			if (AutoCommands.hideItems = !AutoCommands.hideItems) {
				ChatLogger.getInstance().showMessage(StringTable.get(0) + "ẩn vật phẩm" + StringTable.get(12));
			} else {
				ChatLogger.getInstance().showMessage(StringTable.get(0) + "ẩn vật phẩm" + StringTable.get(13));
			}
		} else if (s.equals("abf") && PlayerState.getCurrent().job.id == 6) {
			if (AutoCommands.autoBuff = !AutoCommands.autoBuff) {
				ChatLogger.getInstance().showMessage(StringTable.get(0) + "auto buff" + StringTable.get(12));
			} else {
				ChatLogger.getInstance().showMessage(StringTable.get(0) + "auto buff" + StringTable.get(13));
			}
			new Thread(new BuffLoop()).start();
		} else if (s.equals("bv")) {
			if (AutoCommands.avoidMonsters = !AutoCommands.avoidMonsters) {
				ChatLogger.getInstance().showMessage(StringTable.get(0) + "tránh quái" + StringTable.get(12));
				Camera.savedX = PlayerState.getCurrent().x;
				Camera.savedY = PlayerState.getCurrent().y;
			} else {
				ChatLogger.getInstance().showMessage(StringTable.get(0)
						+ "tránh quái" + StringTable.get(13));
			}
		} else if (s.equals("sv")) {
			AutoCommands.savedSpot = new MapPoint(PlayerState.getCurrent().x, PlayerState.getCurrent().y, PacketConstants.layer);
			main.screen.showMessage("Đã lưu vị trí tránh quái tại tọa độ hiện tại: (" + PlayerState.getCurrent().x + ", " + PlayerState.getCurrent().y + ")");
		} else if (s.equals("y") && PacketConstants.mapName.equals("Thạch không vực")) {
			GameLauncher.setPositionTo(1022, 602);
		} else if (s.equals("y") && PacketConstants.mapName.equals("Sinh tử vực")) {
			GameLauncher.setPositionTo(2533, 192);
		} else if (s.equals("id")) {
			AutoCommands.showIds = !AutoCommands.showIds;
		} else if (s.equals("hd")) {
			GameController.getInstance().showDialog("Hướng Dẫn", this.guideText, false);
		} else if (s.equals("nv") || s.equals("anv")) {
			if (!AutoTask.running) {
				ChatLogger.getInstance().showMessage("[automod] bật auto nhiệm vụ hàng ngày");
				new AutoTask(true).start();
			} else {
				ChatLogger.getInstance().showMessage("[automod] tắt auto nhiệm vụ hàng ngày");
				(new AutoTask(false)).start();
			}
		} else if (s.equals("rd")) {
			attackWithSkill(4);
		} else if (s.equals("ta")) {
			attackWithSkill(9);
		} else if (s.equals("ta2")) {
			attackWithSkill(8);
		} else if (s.equals("dp")) {
			attackWithSkill(7);
		} else if (s.equals("dp2")) {
			attackWithSkill(6);
		} else if (s.equals("ld")) {
			attackWithSkill(12);
		} else if (s.equals("ld2")) {
			attackWithSkill(11);
		} else if (s.equals("tc")) {
			attackWithSkill(13);
		} else if (s.equals("tieu10x")) {
			PlayerState.getCurrent().hero.skill.code = 83;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill tiêu 10x");
		} else if (s.equals("quat10x")) {
			PlayerState.getCurrent().hero.skill.code = 84;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill quạt 10x");
		} else if (s.equals("kunai10x")) {
			PlayerState.getCurrent().hero.skill.code = 81;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill kunai 10x");
		} else if (s.equals("cung10x")) {
			PlayerState.getCurrent().hero.skill.code = 82;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill cung 10x");
		} else if (s.equals("dao10x")) {
			PlayerState.getCurrent().hero.skill.code = 80;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill đao 10x");
		} else if (s.equals("kiem10x")) {
			PlayerState.getCurrent().hero.skill.code = 79;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill kiếm 10x");
		} else if (s.equals("tieu8x")) {
			PlayerState.getCurrent().hero.skill.code = 78;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill tiêu 8x");
		} else if (s.equals("quat8x")) {
			PlayerState.getCurrent().hero.skill.code = 77;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill quạt 8x");
		} else if (s.equals("kunai8x")) {
			PlayerState.getCurrent().hero.skill.code = 75;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill kunai 8x");
		} else if (s.equals("cung8x")) {
			PlayerState.getCurrent().hero.skill.code = 76;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill cung 8x");
		} else if (s.equals("dao8x")) {
			PlayerState.getCurrent().hero.skill.code = 74;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill đao 8x");
		} else if (s.equals("kiem8x")) {
			PlayerState.getCurrent().hero.skill.code = 73;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill kiếm 8x");
		} else if (s.equals("tieu7x")) {
			PlayerState.getCurrent().hero.skill.code = 62;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill tiêu 7x");
		} else if (s.equals("quat7x")) {
			PlayerState.getCurrent().hero.skill.code = 66;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill quạt 7x");
		} else if (s.equals("kunai7x")) {
			PlayerState.getCurrent().hero.skill.code = 63;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill kunai 7x");
		} else if (s.equals("cung7x")) {
			PlayerState.getCurrent().hero.skill.code = 64;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill cung 7x");
		} else if (s.equals("dao7x")) {
			PlayerState.getCurrent().hero.skill.code = 65;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill đao 7x");
		} else if (s.equals("kiem7x")) {
			PlayerState.getCurrent().hero.skill.code = 61;
			ChatLogger.getInstance().showMessage("[modsite.example] fake skill kiếm 7x");
		} else {
			ChatLogger.getInstance().showMessage(original);
		}
	}

	private static void resetStats() {
		PlayerState.getCurrent().hero.killCount = 0;
		PlayerState.getCurrent().hero.expGained = 0;
	}

	public static void resetCooldowns() {
		for (int i = 0; i < Mob.cooldowns.length; i++) {
			CooldownEntry cooldownEntry = Mob.cooldowns[i];
			if (cooldownEntry != null) {
				cooldownEntry.count = 0;
				cooldownEntry.last = 0;
				cooldownEntry.ready = 0;
			}
		}
	}

	private static void attackWithSkill(int skillId) {
		if (AutoSettings.isFighting()) {
			int type;
			switch (skillId) {
			case 4:
				type = 5;
				break;
			case 8:
			case 9:
				type = 4;
				break;
			case 11:
			case 12:
			case 13:
				type = 6;
				break;
			case 6:
			case 7:
				type = 3;
				break;
			default:
				return;
			}
			for (int i = 0; i < GameController.monsters.size(); i++) {
				Monster monster = (Monster) GameController.monsters.elementAt(i);
				if (monster != null && monster.kind != null) {
					if (monster.kind.type == type) {
						final int dx = Math.abs(PlayerState.getCurrent().x - monster.x);
						final int dy = Math.abs(PlayerState.getCurrent().y - monster.y);
						if (dx > 48 || dy > 48) {
							GameLauncher.setPositionTo(monster.x, monster.y);
						}
						PlayerState.getCurrent().target = monster;
						break;
					}
				}
			}
		}
		GameController.getInstance().performAction(skillId);
	}

	public static void attackTarget(final int skillId) {
		if (skillId < 0 || skillId > 29) {
			return;
		}
		if (AutoSettings.isFighting()) {
			return;
		}
		for (int i = 0; i < GameController.monsters.size(); i++) {
			Monster monster = (Monster) GameController.monsters.elementAt(i);
			if (monster != null) {
				if (monster.state == 15) {
					continue;
				}
				if (skillId != PacketConstants.specialSkill) {
					int restoreTarget = 0;
					int restoreRotate = 0;
					if (AutoSettings.autoTarget) {
						restoreTarget = 1;
						AutoSettings.autoTarget = false;
					}
					if (AutoSettings.autoRotate) {
						restoreRotate = 1;
						AutoSettings.autoRotate = false;
					}
					final int dx = Math.abs(PlayerState.getCurrent().x - monster.x);
					final int dy = Math.abs(PlayerState.getCurrent().y - monster.y);
					boolean timedOut = false;
					if (dx > 48 || dy > 48) {
						AutoCommands.moving = true;
						int k = 0;
						final int x = PlayerState.getCurrent().x;
						final int y = PlayerState.getCurrent().y;
						Camera.pause(250L);
						GameLauncher.setPositionTo(monster.x, monster.y);
						ChatLogger.getInstance().useSkill(skillId, -1);
						while (AutoCommands.moving) {
							if (k >= 100) {
								timedOut = true;
								break;
							}
							++k;
							Camera.pause(50L);
						}
						if (!timedOut) {
							Camera.pause(250L);
							GameLauncher.setPositionTo(x, y);
						}
					} else {
						ChatLogger.getInstance().useSkill(skillId, -1);
					}
					if (restoreTarget != 0) {
						AutoSettings.autoTarget = true;
					}
					if (restoreRotate != 0) {
						AutoSettings.autoRotate = true;
					}
					return;
				}
				break;
			}
		}
	}

	private static void useReturnItem() {
		PlayerState current;
		if ((current = PlayerState.getCurrent()).inventory != null) {
			for (int i = 0; i < current.inventory.length; ++i) {
				if (current.inventory[i] != null) {
					final short itemId = current.inventory[i].item.itemId;
					if ((itemId >= 953 && itemId <= 957) || itemId == 1249) {
						ChatLogger.getInstance().useItemAt(i);
						break;
					}
				}
			}
		}
	}

	public static void handleIncomingMessage(final String s) {
		if (s.endsWith(Constants.attackTriggerSuffix) && AutoCommands.autoAttack) {
			ChatLogger.getInstance().useSkill(PacketConstants.specialSkill, -1);
			return;
		}
		final String suffix = StringTable.get(30);
		if (s.endsWith(suffix) && AutoCommands.autoReply) {
			final String sender = s.substring(0, s.indexOf(suffix));
			ChatLogger.getInstance().whisper(sender, StringTable.get(31) + sender);
			ChatLogger.getInstance().whisper(sender, StringTable.get(32) + PlayerState.getCurrent().name);
			if (AutoCommands.autoMessages != null) {
				for (int i = 0; i < AutoCommands.autoMessages.length; i++) {
					ChatLogger.getInstance().whisper(sender, AutoCommands.autoMessages[i]);
				}
			} else {
				ChatLogger.getInstance().whisper(sender, StringTable.get(33));
				ChatLogger.getInstance().whisper(sender, StringTable.get(34));
			}
		}
	}

	private String readGuideFile() {
		try {
			String xPath = new String(new char[] { '/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.',
					't', 'x', 't' });
			InputStream is = this.getClass().getResourceAsStream(xPath);
			ByteArrayOutputStream text = new ByteArrayOutputStream(is.available());
			for (int b = is.read(); b != -1; b = is.read()) {
				text.write(b);
			}
			is.close();
			return new String(text.toByteArray(), "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public static void cinitclone() {
		AutoCommands.killRange = 10;
		AutoCommands.digits = new char[] { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57 };
		AutoCommands.resurrectNames = new Vector();
		AutoCommands.autoBuff = false;
		AutoCommands.avoidMonsters = false;
		AutoCommands.hpThreshold = 1000;
		AutoCommands.autoMove = false;
		AutoCommands.autoReply = false;
		AutoCommands.autoAttack = false;
		AutoCommands.autoDailyTask = false;
		AutoCommands.autoHunt = false;
		AutoCommands.autoSkill = false;
		AutoCommands.autoResurrect = false;
		AutoCommands.hideItems = false;
		AutoCommands.showIds = false;
		AutoCommands.savedSkills = new Hashtable();
		AutoCommands.moving = false;
		AutoCommands.savedSpot = null;
	}

	public static void clears() {
		AutoCommands.instance = null;
		AutoCommands.killRange = 0;
		AutoCommands.digits = null;
		AutoCommands.resurrectNames = null;
		AutoCommands.autoBuff = false;
		AutoCommands.avoidMonsters = false;
		AutoCommands.hpThreshold = 0;
		AutoCommands.autoMove = false;
		AutoCommands.autoReply = false;
		AutoCommands.autoAttack = false;
		AutoCommands.autoDailyTask = false;
		AutoCommands.autoHunt = false;
		AutoCommands.autoSkill = false;
		AutoCommands.autoResurrect = false;
		AutoCommands.hideItems = false;
		AutoCommands.showIds = false;
		AutoCommands.autoMessages = null;
		AutoCommands.autoChatLines = null;
		AutoCommands.chatDelayMs = 0L;
		AutoCommands.savedSkills = null;
		AutoCommands.moving = false;
		AutoCommands.savedSpot = null;
	}
}
