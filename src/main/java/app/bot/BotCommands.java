package app.bot;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class BotCommands {
    private static BotCommands instance;
    public String guideText;
    public ChatBuffer chatBuffer;
    public static int moveSpeed;
    private static char[] digits;
    public static Vector revivalList;
    public static boolean autoBuff;
    public static boolean avoidMonsters;
    public static int hpThreshold;
    public static boolean autoPickup;
    public static boolean autoReply;
    public static boolean autoAttack;
    public static boolean autoTask;
    public static boolean botRunning;
    public static boolean pauseFlag;
    public static boolean autoRevive;
    public static boolean hideItems;
    private static boolean idMode;
    public static String[] autoSmsLines;
    public static String[] autoChatLines;
    public static long chatDelayMs;
    private static Hashtable savedStats;
    public static boolean teleporting;
    static PositionState savedPosition;

    public static BotCommands getInstance() {
        if (instance == null) {
            instance = new BotCommands();
        }
        return instance;
    }

    public BotCommands() {
        this.guideText = this.readGuide();
        this.chatBuffer = new ChatBuffer();
    }

    public static void loadConfig() {
        final String chat = Config.getValue("AutoChat");
        final String chatSleep = Config.getValue("ChatSleep");
        final String sms = Config.getValue("AutoSMS");

        if (chat != null) {
            BotCommands.autoChatLines = SettingsMenu.split(chat,"/n");
        } else {
            BotCommands.autoChatLines = new String[] { "NinjaSchool Premium", "Mod by modsite.example" };
        }

        if (chatSleep != null) {
            BotCommands.chatDelayMs = Long.parseLong(chatSleep);
        } else {
            BotCommands.chatDelayMs = 5000L;
        }

        if (sms != null) {
            BotCommands.autoSmsLines = SettingsMenu.split(sms,"\n");
        }
    }

    private static boolean isDigits(String text) {
        boolean result = text.length() > 0 && text.length() < 10;
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            int mismatches = 0;

            for (int j = 0; j < 10; j++) {
                if (c != BotCommands.digits[j]) {
                    mismatches++;
                }
                if (mismatches == 10) {
                    result = false;
                }
            }
        }
        return result;
    }

    public final void handleCommand(String command) {
		String cmd = command.toLowerCase();
        if (cmd.length() > 0 && cmd.charAt(0) == 's' && isDigits(cmd.substring(1, cmd.length()))) {
            String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                BotCommands.moveSpeed = Integer.parseInt(arg);
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(6) + arg);
            }
            return;
        }

		if (cmd.length() > 0 && cmd.charAt(0) == 'n' && isDigits(cmd.substring(1, cmd.length()))) {
			String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Hero.getInstance().mySkill.template.templateId))) {
					savedStats.put(String.valueOf(Hero.getInstance().mySkill.template.templateId), new PositionState(Hero.getInstance().mySkill.rangeX, Hero.getInstance().mySkill.rangeY, Hero.getInstance().mySkill.maxTargets));
				}
                Hero.getInstance().mySkill.rangeX = Integer.parseInt(arg);
				resetStats();
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(8) + arg);
            }
			return;
		}

		if (cmd.length() > 0 && cmd.charAt(0) == 'c' && isDigits(cmd.substring(1, cmd.length()))) {
			String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Hero.getInstance().mySkill.template.templateId))) {
					savedStats.put(String.valueOf(Hero.getInstance().mySkill.template.templateId), new PositionState(Hero.getInstance().mySkill.rangeX, Hero.getInstance().mySkill.rangeY, Hero.getInstance().mySkill.maxTargets));
				}
                Hero.getInstance().mySkill.rangeY = Integer.parseInt(arg);
				resetStats();
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(9) + arg);
            }
			return;
		}

		if (cmd.length() > 0 && cmd.charAt(0) == 'm' && isDigits(cmd.substring(1, cmd.length()))) {
			String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
				if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Hero.getInstance().mySkill.template.templateId))) {
					savedStats.put(String.valueOf(Hero.getInstance().mySkill.template.templateId), new PositionState(Hero.getInstance().mySkill.rangeX, Hero.getInstance().mySkill.rangeY, Hero.getInstance().mySkill.maxTargets));
				}
                Hero.getInstance().mySkill.maxTargets = Integer.parseInt(arg);
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(10) + arg);
            }
			return;
		}

        if (cmd.length() > 0 && cmd.charAt(0) == 'k' && isDigits(cmd.substring(1, cmd.length()))) {
            String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(5) + arg);
				attack(Integer.parseInt(arg));
            }
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 't' && cmd.charAt(1) == 'd' && isDigits(cmd.substring(2, cmd.length()))) {
            String arg = cmd.substring(2, cmd.length());
            if (isDigits(arg)) {
                long ms = Long.parseLong(arg);
                if (ms > 100L) {
                    ms = 100L;
                }
                Delay.tickDelay = 100L - ms;
                main.mainCanvas.showInfo(String.valueOf(MessageTable.get(15)) + arg);
            }
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'h' && cmd.charAt(1) == 'p'
            && isDigits(cmd.substring(2, cmd.length()))) {
            String arg = cmd.substring(2, cmd.length());
            if (isDigits(arg)) {
                hpThreshold = Integer.parseInt(arg);
                main.mainCanvas.showInfo("Tránh quái khi HP xuống thấp hơn " + arg);
            }
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'u' && isDigits(cmd.substring(1, cmd.length()))) {
            String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                Hero.getInstance().y -= Integer.parseInt(arg);
                GameClient.getInstance().updatePosition();
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(1) + arg);
            }
            return;
        }

        if (cmd.equals("u")) {
            Hero.getInstance().y -= 100;
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(1));
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'd' && isDigits(cmd.substring(1, cmd.length()))) {
            String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                Hero.getInstance().y += Integer.parseInt(arg);
                GameClient.getInstance().updatePosition();
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(2) + arg);
            }
            return;
        }

        if (cmd.equals("d")) {
            Hero.getInstance().y += 100;
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(2));
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'l' && isDigits(cmd.substring(1, cmd.length()))) {
            String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                SettingsMenu.moveTo(Hero.getInstance().x - Integer.parseInt(arg), Hero.getInstance().y);
                GameClient.getInstance().updatePosition();
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(3) + arg);
            }
            return;
        }

        if (cmd.equals("l")) {
            SettingsMenu.moveTo(Hero.getInstance().x - 100, Hero.getInstance().y);
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(3));
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'r' && isDigits(cmd.substring(1, cmd.length()))) {
            String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                SettingsMenu.moveTo(Hero.getInstance().x + Integer.parseInt(arg), Hero.getInstance().y);
                GameClient.getInstance().updatePosition();
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(4) + arg);
            }
            return;
        }

        if (cmd.equals("r")) {
            SettingsMenu.moveTo(Hero.getInstance().x + 100, Hero.getInstance().y);
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(4));
            return;
        }

        if (cmd.equals("bang")) {
            resetSkills();
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(7));
            return;
        }

        if (cmd.equals("nhatxa")) {
            BotFlags.setPickFar(!BotFlags.pickFar);
            return;
        }

        if (cmd.length() > 0 && cmd.charAt(0) == 'x' && isDigits(cmd.substring(1, cmd.length()))) {
            String arg = cmd.substring(1, cmd.length());
            if (isDigits(arg)) {
                BotFlags.limitEnabled = true;
                BotFlags.limitValue = Integer.parseInt(arg);
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(26)) + arg);
            }
            return;
        }

        if (cmd.equals("ak")) {
            BotFlags.setAutoKill(!BotFlags.autoKill);
            return;
        }

        if (cmd.equals("atg")) {
            BotCommands.autoTask = !BotCommands.autoTask;
            if (BotCommands.autoTask) {
                if (DailyTaskBot.running) {
                    main.mainCanvas.showInfo("Auto nhiệm vụ hàng ngày đang chạy. Chức năng này bị vô hiệu hóa để tránh xung đột!");
                    BotCommands.autoTask = false;
                    return;
                }
                if (BotFlags.autoTrain) {
                    BotFlags.setAutoTrain(false);
                }
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(36) + MessageTable.get(12));
                return;
            } else {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(36) + MessageTable.get(13));
                return;
            }
        }

        if (cmd.equals("at") || cmd.equals("ts")) {
            BotFlags.setAutoTrain(!BotFlags.autoTrain);
            return;
        }

        if (cmd.equals("b")) {
            BotCommands.botRunning = !BotCommands.botRunning;
            new Thread(new ToggleRunner()).start();
            return;
        }

        if (cmd.equals("mv")) {
            SettingsMenu.getInstance();
            SettingsMenu.showAutoMenu();
            main.mainCanvas.closeAll();
            main.mainCanvas.refresh();
            return;
        }

        if (cmd.equals("an")) {
            useReturnItem();
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(25));
            return;
        }

        if (cmd.equals("af")) {
            TrapList.add(Hero.getInstance().x, Hero.getInstance().y);
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(19) + TrapList.points.size());
            return;
        }

        if (cmd.equals("rg")) {
            TrapList.clear();
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(21));
            return;
        }

        if (cmd.equals("chs") || cmd.equals("gb")) {
            BotFlags.setAutoFollow(!BotFlags.autoFollow);
            return;
        }

        if (cmd.equals("add") && Hero.getInstance().focusedChar != null && Hero.getInstance().charClass.id == 6) {
            BotCommands.revivalList.addElement(Hero.getInstance().focusedChar.name);
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "đã thêm " + Hero.getInstance().focusedChar.name + " vào ds hồi sinh");
            return;
        }

        if (cmd.equals("rhs") && Hero.getInstance().charClass.id == 6) {
            BotCommands.revivalList.removeAllElements();
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "reset ds hồi sinh");
            return;
        }

        if (cmd.equals("ahs") && Hero.getInstance().charClass.id == 6) {
            BotCommands.autoRevive = !BotCommands.autoRevive;
            if (BotCommands.autoRevive) {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "tự động hồi sinh" + MessageTable.get(12));
            } else {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "tự động hồi sinh" + MessageTable.get(13));
            }
            new Thread(new ReviveRunner()).start();
            return;
        }

        if (cmd.equals("ack")) {
            BotFlags.attackChangeZone = !BotFlags.attackChangeZone;
            if (BotFlags.attackChangeZone) {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "đánh chuyển khu" + MessageTable.get(12));
            } else {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "đánh chuyển khu" + MessageTable.get(13));
            }
            return;
        }

        if (cmd.equals("g")) {
            if (Hero.getInstance().focusedChar != null) {
                SettingsMenu.moveTo(Hero.getInstance().focusedChar.x, Hero.getInstance().focusedChar.y);
            }
            if (Hero.getInstance().focusedObject != null) {
                SettingsMenu.moveTo(Hero.getInstance().focusedObject.x, Hero.getInstance().focusedObject.y);
            }
            if (Hero.getInstance().focusedNpc != null) {
                SettingsMenu.moveTo(Hero.getInstance().focusedNpc.x, Hero.getInstance().focusedNpc.y);
            }
            if (Hero.getInstance().focusedMonster != null) {
                SettingsMenu.moveTo(Hero.getInstance().focusedMonster.x, Hero.getInstance().focusedMonster.y);
            }
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(20)
                + (Hero.getInstance().focusedChar != null ? Hero.getInstance().focusedChar.name : ""));
            return;
        }

        if (cmd.equals("i")) {
            if (Delay.savedX != 0 && Delay.savedY != 0) {
                SettingsMenu.moveTo(Delay.savedX, Delay.savedY);
            }
            GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + MessageTable.get(24));
            return;
        }

        if (cmd.equals("aq")) {
            final SkillBar sb = Hero.getInstance().focusedObject;
            if (sb != null) {
                Hero.getInstance().focusedObject.x = -100;
                sb.y = -100;
            }
            return;
        }

        if (cmd.equals("avp")) {
            BotCommands.hideItems = !BotCommands.hideItems;
            if (BotCommands.hideItems) {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "ẩn vật phẩm" + MessageTable.get(12));
            } else {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "ẩn vật phẩm" + MessageTable.get(13));
            }
            return;
        }

        if (cmd.equals("abf") && Hero.getInstance().charClass.id == 6) {
            BotCommands.autoBuff = !BotCommands.autoBuff;
            if (BotCommands.autoBuff) {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "auto buff" + MessageTable.get(12));
            } else {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "auto buff" + MessageTable.get(13));
            }
            new Thread(new BuffRunner()).start();
            return;
        }

        if (cmd.equals("bv")) {
            BotCommands.avoidMonsters = !BotCommands.avoidMonsters;
            if (BotCommands.avoidMonsters) {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "tránh quái" + MessageTable.get(12));
                Delay.savedX = Hero.getInstance().x;
                Delay.savedY = Hero.getInstance().y;
            } else {
                GameClient.getInstance().chat(String.valueOf(MessageTable.get(0)) + "tránh quái" + MessageTable.get(13));
            }
            return;
        }
		
		if (cmd.equals("sv")) {
			BotCommands.savedPosition = new PositionState(Hero.getInstance().x, Hero.getInstance().y, GameConstants.mapId);
			main.mainCanvas.showInfo("Đã lưu vị trí tránh quái tại tọa độ hiện tại: (" + Hero.getInstance().x + ", " + Hero.getInstance().y + ")");
			return;
		}

		if (cmd.equals("y") && GameConstants.mapName.equals("Thạch không vực")) {
			SettingsMenu.moveTo(1022, 602);
			return;
		}

		if (cmd.equals("y") && GameConstants.mapName.equals("Sinh tử vực")) {
			SettingsMenu.moveTo(2533, 192);
			return;
		}

        if (cmd.equals("id")) {
            BotCommands.idMode = !BotCommands.idMode;
            return;
        }

        if (cmd.equals("hd")) {
            UiManager.getInstance().showDialog("Hướng Dẫn", this.guideText, false);
            return;
        }

        if (cmd.equals("nv") || cmd.equals("anv")) {
            if (!DailyTaskBot.running) {
                GameClient.getInstance().chat("[moddev] bật auto nhiệm vụ hàng ngày");
                new DailyTaskBot(true).start();
            } else {
                GameClient.getInstance().chat("[moddev] tắt auto nhiệm vụ hàng ngày");
                new DailyTaskBot(false).start();
            }
            return;
        }

		if (cmd.equals("rd")) {
            BotCommands.castSkill(4);
            return;
        }
		
		if (cmd.equals("ta")) {
            BotCommands.castSkill(9);
            return;
        }
		
		if (cmd.equals("ta2")) {
            BotCommands.castSkill(8);
            return;
        }
		
		if (cmd.equals("dp")) {
            BotCommands.castSkill(7);
            return;
        }
		
		if (cmd.equals("dp2")) {
            BotCommands.castSkill(6);
            return;
        }
		
		if (cmd.equals("ld")) {
            BotCommands.castSkill(12);
            return;
        }
		
		if (cmd.equals("ld2")) {
            BotCommands.castSkill(11);
            return;
        }
		
		if (cmd.equals("tc")) {
            BotCommands.castSkill(13);
            return;
        }
		
		if (cmd.equals("tieu10x")) {
            Hero.getInstance().mySkill.template.id = 83;
			GameClient.getInstance().chat("[modsite.example] fake skill tiêu 10x");
            return;
        }
		
		if (cmd.equals("quat10x")) {
            Hero.getInstance().mySkill.template.id = 84;
			GameClient.getInstance().chat("[modsite.example] fake skill quạt 10x");
            return;
        }
		
		if (cmd.equals("kunai10x")) {
            Hero.getInstance().mySkill.template.id = 81;
			GameClient.getInstance().chat("[modsite.example] fake skill kunai 10x");
            return;
        }
		
		if (cmd.equals("cung10x")) {
            Hero.getInstance().mySkill.template.id = 82;
			GameClient.getInstance().chat("[modsite.example] fake skill cung 10x");
            return;
        }
		
		if (cmd.equals("dao10x")) {
            Hero.getInstance().mySkill.template.id = 80;
			GameClient.getInstance().chat("[modsite.example] fake skill đao 10x");
            return;
        }
		
		if (cmd.equals("kiem10x")) {
            Hero.getInstance().mySkill.template.id = 79;
			GameClient.getInstance().chat("[modsite.example] fake skill kiếm 10x");
            return;
        }
		
		if (cmd.equals("tieu8x")) {
            Hero.getInstance().mySkill.template.id = 78;
			GameClient.getInstance().chat("[modsite.example] fake skill tiêu 8x");
            return;
        }
		
		if (cmd.equals("quat8x")) {
            Hero.getInstance().mySkill.template.id = 77;
			GameClient.getInstance().chat("[modsite.example] fake skill quạt 8x");
            return;
        }
		
		if (cmd.equals("kunai8x")) {
            Hero.getInstance().mySkill.template.id = 75;
			GameClient.getInstance().chat("[modsite.example] fake skill kunai 8x");
            return;
        }
		
		if (cmd.equals("cung8x")) {
            Hero.getInstance().mySkill.template.id = 76;
			GameClient.getInstance().chat("[modsite.example] fake skill cung 8x");
            return;
        }
		
		if (cmd.equals("dao8x")) {
            Hero.getInstance().mySkill.template.id = 74;
			GameClient.getInstance().chat("[modsite.example] fake skill đao 8x");
            return;
        }
		
		if (cmd.equals("kiem8x")) {
            Hero.getInstance().mySkill.template.id = 73;
			GameClient.getInstance().chat("[modsite.example] fake skill kiếm 8x");
            return;
        }
		
		if (cmd.equals("tieu7x")) {
            Hero.getInstance().mySkill.template.id = 62;
			GameClient.getInstance().chat("[modsite.example] fake skill tiêu 7x");
            return;
        }
		
		if (cmd.equals("quat7x")) {
            Hero.getInstance().mySkill.template.id = 66;
			GameClient.getInstance().chat("[modsite.example] fake skill quạt 7x");
            return;
        }
		
		if (cmd.equals("kunai7x")) {
            Hero.getInstance().mySkill.template.id = 63;
			GameClient.getInstance().chat("[modsite.example] fake skill kunai 7x");
            return;
        }
		
		if (cmd.equals("cung7x")) {
            Hero.getInstance().mySkill.template.id = 64;
			GameClient.getInstance().chat("[modsite.example] fake skill cung 7x");
            return;
        }
		
		if (cmd.equals("dao7x")) {
            Hero.getInstance().mySkill.template.id = 65;
			GameClient.getInstance().chat("[modsite.example] fake skill đao 7x");
            return;
        }
		
		if (cmd.equals("kiem7x")) {
            Hero.getInstance().mySkill.template.id = 61;
			GameClient.getInstance().chat("[modsite.example] fake skill kiếm 7x");
            return;
        }

        // not a command: pass the original text on as chat
        GameClient.getInstance().chat(command);
    }
	
	private static void resetStats() {
		Hero.getInstance().mySkill.lastUseTime = 0;
		Hero.getInstance().mySkill.useCounter = 0;
	}

    public static void resetSkills() {
        for (int i = 0; i < SkillBar.slots.length; i++) {
            final SkillSlot ss = SkillBar.slots[i];
            if (ss != null) {
                ss.timer = 0;
                ss.delay = 0;
                ss.count = 0;
            }
        }
    }

    private static void castSkill(int targetType) {
        if (BotFlags.isSpecialMap()) {
            int monsterType = -1;
            switch (targetType) {
                case 4: {
                    monsterType = 5;
                    break;
                }
                case 13:
                case 12:
				case 11: {
                    monsterType = 6;
                    break;
                }
                case 9:
                case 8: {
                    monsterType = 4;
                    break;
                }
                case 7:
				case 6: {
                    monsterType = 3;
                    break;
                }
                default: {
                    return;
                }
            }
            for (int i = 0; i < UiManager.monsters.size(); ++i) {
                final Monster m = (Monster) UiManager.monsters.elementAt(i);
                if (m != null && m.template != null && m.template.type == monsterType) {
                    final int dx = Math.abs(Hero.getInstance().x - m.x);
                    final int dy = Math.abs(Hero.getInstance().y - m.y);
                    if (dx > 48 || dy > 48) {
                        SettingsMenu.moveTo(m.x, m.y);
                    }
                    Hero.getInstance().focusedMonster = m;
                    break;
                }
            }
        }
        UiManager.getInstance().doAction(targetType);
    }

    public static void attack(final int skillId) {
        if (skillId < 0 || skillId > 29 || BotFlags.isSpecialMap()) {
            return;
        }
        for (int i = 0; i < UiManager.monsters.size(); ++i) {
            final Monster m = (Monster) UiManager.monsters.elementAt(i);
            if (m == null) {
                continue;
            }
            if (m.status == 15) {
                continue;
            }
            if (skillId == GameConstants.zoneId) {
                break;
            }
            boolean resumeTrain = false;
            boolean resumeKill = false;
            if (BotFlags.autoTrain) {
                resumeTrain = true;
                BotFlags.autoTrain = false;
            }
            if (BotFlags.autoKill) {
                resumeKill = true;
                BotFlags.autoKill = false;
            }
            final int dx = Math.abs(Hero.getInstance().x - m.x);
            final int dy = Math.abs(Hero.getInstance().y - m.y);
            boolean timeout = false;
            if (dx > 48 || dy > 48) {
                BotCommands.teleporting = true;
                int timeoutCounter = 0;
                final int oldX = Hero.getInstance().x;
                final int oldY = Hero.getInstance().y;
                Delay.sleep(250L);
                SettingsMenu.moveTo(m.x, m.y);
                GameClient.getInstance().requestChangeZone(skillId, -1);
                // wait up to 100 ticks for the flag to be cleared elsewhere
                while (BotCommands.teleporting) {
                    if (timeoutCounter >= 100) {
                        timeout = true;
                        break;
                    }
                    ++timeoutCounter;
                    Delay.sleep(50L);
                }
                if (!timeout) {
                    Delay.sleep(250L);
                    SettingsMenu.moveTo(oldX, oldY);
                }
            } else {
                GameClient.getInstance().requestChangeZone(skillId, -1);
            }
            if (resumeTrain) {
                BotFlags.autoTrain = true;
            }
            if (resumeKill) {
                BotFlags.autoKill = true;
            }
            return;
        }
    }

    private static void useReturnItem() {
        final Hero hero = Hero.getInstance();
        if (hero.items != null) {
            for (int i = 0; i < hero.items.length; ++i) {
                if (hero.items[i] != null) {
                    final short itemId = hero.items[i].template.id;
                    if ((itemId >= 953 && itemId <= 957) || itemId == 1249) {
                        GameClient.getInstance().useItem(i);
                        return;
                    }
                }
            }
        }
    }

    public static void handleIncomingMessage(String message) {
        if (message.endsWith(Constants.zoneRetrySuffix) && BotCommands.autoAttack) {
            GameClient.getInstance().requestChangeZone(GameConstants.zoneId, -1);
            return;
        }
        final String suffix = MessageTable.get(30);
        if (message.endsWith(suffix) && BotCommands.autoReply) {
            final String nick = message.substring(0, message.indexOf(suffix));
            GameClient.getInstance().sendPrivateMessage(nick, String.valueOf(MessageTable.get(31)) + nick);
            GameClient.getInstance().sendPrivateMessage(nick, String.valueOf(MessageTable.get(32)) + Hero.getInstance().name);
            if (BotCommands.autoSmsLines != null) {
                for (int j = 0; j < BotCommands.autoSmsLines.length; ++j) {
                    GameClient.getInstance().sendPrivateMessage(nick, BotCommands.autoSmsLines[j]);
                }
            } else {
                GameClient.getInstance().sendPrivateMessage(nick, MessageTable.get(33));
                GameClient.getInstance().sendPrivateMessage(nick, MessageTable.get(34));
            }
        }
    }

    private String readGuide() {
        try {
            final InputStream is = this.getClass().getResourceAsStream(new String(new char[] { '/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't' }));
            final ByteArrayOutputStream text = new ByteArrayOutputStream();
            final byte[] data = new byte[512];
            int n;
            while ((n = is.read(data)) != -1) {
                text.write(data, 0, n);
            }
            is.close();
            return new String(text.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static void cinitclone() {
        BotCommands.moveSpeed = 10;
        BotCommands.digits = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
        BotCommands.revivalList = new Vector();
        new Vector();
        BotCommands.autoBuff = false;
        BotCommands.avoidMonsters = false;
        BotCommands.hpThreshold = 1000;
        BotCommands.autoPickup = false;
        BotCommands.autoReply = false;
        BotCommands.autoAttack = false;
        BotCommands.autoTask = false;
        BotCommands.botRunning = false;
        BotCommands.pauseFlag = false;
        BotCommands.autoRevive = false;
        BotCommands.hideItems = false;
        BotCommands.idMode = false;
        BotCommands.savedStats = new Hashtable();
        BotCommands.teleporting = false;
        BotCommands.savedPosition = null;
    }

    public static void clears() {
        BotCommands.instance = null;
        BotCommands.moveSpeed = 0;
        BotCommands.digits = null;
        BotCommands.revivalList = null;
        BotCommands.autoBuff = false;
        BotCommands.avoidMonsters = false;
        BotCommands.hpThreshold = 0;
        BotCommands.autoPickup = false;
        BotCommands.autoReply = false;
        BotCommands.autoAttack = false;
        BotCommands.autoTask = false;
        BotCommands.botRunning = false;
        BotCommands.pauseFlag = false;
        BotCommands.autoRevive = false;
        BotCommands.hideItems = false;
        BotCommands.idMode = false;
        BotCommands.autoSmsLines = null;
        BotCommands.autoChatLines = null;
        BotCommands.chatDelayMs = 0;
        BotCommands.savedStats = null;
        BotCommands.teleporting = false;
        BotCommands.savedPosition = null;
    }

    static {
        Static.regClass(47);
        BotCommands.cinitclone();
    }
}
