package app.chat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class ChatCommandHandler {
	private static ChatCommandHandler instance;
  public String guideText = readGuideText();
  public Alerts alerts = new Alerts();
  static
  {
    Static.regClass(47);
    cinitclone();
  }

  public static ChatCommandHandler getInstance()
  {
    if (instance == null) {
      instance = new ChatCommandHandler();
    }
    return instance;
  }

  public static boolean autoDailyTask;
  public static boolean autoAttack;
  public static boolean autoReply;
  public static boolean sendFlag;
  public static int hpThreshold;
  public static boolean avoidMonsters;
  public static boolean autoBuff;
  public static boolean autoRevive;
  public static Vector reviveList;
  public static boolean hideItems;
  private static boolean showIds;
  public static int delay;
  private static char[] digits;
  public static boolean autoRun;
  public static String[] chatLines;
  public static boolean otherFlag;
  public static String[] autoMessages;
  public static long chatSleepMillis;
  private static Hashtable savedStats;
  public static boolean waitingTeleport;

  public static void loadChatConfig() {
		String autoChat = Config.getValue("AutoChat");
		String chatSleep = Config.getValue("ChatSleep");
		String autoSms = Config.getValue("AutoSMS");

    if (autoChat != null)
    	chatLines = AutoMenu.split(autoChat, "/n");
    else
    	chatLines = new String[] { "NinjaSchool Premium", "Mod by ToolSite.example" };
    
    if (chatSleep != null)
    	chatSleepMillis = Long.parseLong(chatSleep);
    else {
    	chatSleepMillis = 5000L;
    }

    if (autoSms != null)
    	autoMessages = AutoMenu.split(autoSms, "\n");
  }

  private static boolean isDigits(String value)
  {
    boolean allDigits = value.length() > 0 && value.length() < 10;
    for (int i = 0; i < value.length(); i++) {
      char ch = value.charAt(i);
      int misses = 0;
      for (int j = 0; j < 10; j++) {
        if (ch != digits[j]) {
          misses++;
        }
        if (misses == 10) {
					allDigits = false;
				}
			}
		}
    return allDigits;
  }

  public final void handleCommand(String command)
  {
    String normalized = command.toLowerCase();

    if (normalized.length() > 0 && normalized.charAt(0) == 's' && isDigits(normalized.substring(1, normalized.length()))) {
      String delayValue = normalized.substring(1, normalized.length());
      if (isDigits(delayValue)) {
        delay = Integer.parseInt(delayValue);
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(6) + delayValue);
      }

      return;
    }
    if (normalized.length() > 0 && normalized.charAt(0) == 'n' && isDigits(normalized.substring(1, normalized.length()))) {
      String newX = normalized.substring(1, normalized.length());
      if (isDigits(newX)) {
        if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Player.getPlayer().pos.template.key))) {
          savedStats.put(String.valueOf(Player.getPlayer().pos.template.key), new CachedPos(Player.getPlayer().pos.x, Player.getPlayer().pos.y, Player.getPlayer().pos.mapId));
        }

        Player.getPlayer().pos.x = Integer.parseInt(newX);
        resetSavedPosition();
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(8) + newX);
      }

      return;
    }
    if (normalized.length() > 0 && normalized.charAt(0) == 'c' && isDigits(normalized.substring(1, normalized.length()))) {
      String newY = normalized.substring(1, normalized.length());
      if (isDigits(newY)) {
        if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Player.getPlayer().pos.template.key))) {
          savedStats.put(String.valueOf(Player.getPlayer().pos.template.key), new CachedPos(Player.getPlayer().pos.x, Player.getPlayer().pos.y, Player.getPlayer().pos.mapId));
        }
        Player.getPlayer().pos.y = Integer.parseInt(newY);
        resetSavedPosition();
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(9) + newY);
      }

      return;
    }
    if (normalized.length() > 0 && normalized.charAt(0) == 'm' && isDigits(normalized.substring(1, normalized.length()))) {
      String mapNum = normalized.substring(1, normalized.length());
      if (isDigits(mapNum)) {
        if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Player.getPlayer().pos.template.key))) {
          savedStats.put(String.valueOf(Player.getPlayer().pos.template.key), new CachedPos(Player.getPlayer().pos.x, Player.getPlayer().pos.y, Player.getPlayer().pos.mapId));
        }
        Player.getPlayer().pos.mapId = Integer.parseInt(mapNum);
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(10) + mapNum);
      }

      return;
    }
    if (normalized.length() > 0 && normalized.charAt(0) == 'k' && isDigits(normalized.substring(1, normalized.length()))) {
      String skillId = normalized.substring(1, normalized.length());
      if (isDigits(skillId)) {
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(5) + skillId);
        useSkill(Integer.parseInt(skillId));
      }

      return;
    }
    if (normalized.length() > 1 && normalized.charAt(0) == 't' && normalized.charAt(1) == 'd' && isDigits(normalized.substring(2, normalized.length()))) {
      String value = normalized.substring(2, normalized.length());
      if (isDigits(value)) {
        long val = Long.parseLong(value);
        if (val > 100L) {
          val = 100L;
        }

        LastPos.moveDelay = 100L - val;
        main.chatOutput.addMessage(Strings.getString(15) + value);
      }

      return;
    }
    if (normalized.length() > 1 && normalized.charAt(0) == 'h' && normalized.charAt(1) == 'p' && isDigits(normalized.substring(2, normalized.length()))) {
      String value = normalized.substring(2, normalized.length());
      if (isDigits(value)) {
        hpThreshold = Integer.parseInt(value);
        main.chatOutput.addMessage("Tránh quái khi HP xuống thấp hơn " + value);
      }

      return;
    }

    if ((normalized.length() > 1) && (normalized.charAt(0) == 'u') && isDigits(normalized.substring(1, normalized.length()))) {
      String distance = normalized.substring(1, normalized.length());
      if (isDigits(distance)) {
        Player.getPlayer().y -= Integer.parseInt(distance);
        Actions.getInstance().refresh();
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(1) + distance);
      }

      return;
    }
    if (normalized.equals("u")) {
      Player.getPlayer().y -= 100;
      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(1));
      return;
    }
    if ((normalized.length() > 1) && (normalized.charAt(0) == 'd') && isDigits(normalized.substring(1, normalized.length()))) {
      String distance = normalized.substring(1, normalized.length());
      if (isDigits(distance)) {
        Player.getPlayer().y += Integer.parseInt(distance);
        Actions.getInstance().refresh();
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(2) + distance);
      }

      return;
    }
    if (normalized.equals("d")) {
      Player.getPlayer().y += 100;
      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(2));
      return;
    }
    if ((normalized.length() > 1) && (normalized.charAt(0) == 'l') && isDigits(normalized.substring(1, normalized.length()))) {
      String distance = normalized.substring(1, normalized.length());
      if (isDigits(distance)) {
        AutoMenu.moveToward(Player.getPlayer().x - Integer.parseInt(distance), Player.getPlayer().y);
        Actions.getInstance().refresh();
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(3) + distance);
      }

      return;
    }
    if (normalized.equals("l")) {
      AutoMenu.moveToward(Player.getPlayer().x - 100, Player.getPlayer().y);
      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(3));
      return;
    }
    if ((normalized.length() > 1) && (normalized.charAt(0) == 'r') && isDigits(normalized.substring(1, normalized.length()))) {
      String distance = normalized.substring(1, normalized.length());
      if (isDigits(distance)) {
        AutoMenu.moveToward(Player.getPlayer().x + Integer.parseInt(distance), Player.getPlayer().y);
        Actions.getInstance().refresh();
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(4) + distance);
      }

      return;
    }
    if (normalized.equals("r")) {
      AutoMenu.moveToward(Player.getPlayer().x + 100, Player.getPlayer().y);
      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(4));
      return;
    }

    if (normalized.equals("bang")) {
      resetCooldowns();
      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(7));
      return;
    }

    if (normalized.equals("nhatxa")) {
      BotSettings.setPickupEnabled(!BotSettings.pickupEnabled);
      return;
    }

    if ((normalized.length() > 0) && (normalized.charAt(0) == 'x') && isDigits(normalized.substring(1, normalized.length()))) {
      String value = normalized.substring(1, normalized.length());
      if (isDigits(value)) {
        BotSettings.rangeEnabled = true;
        BotSettings.attackRange = Integer.parseInt(value);
        Actions.getInstance().sendMessage(Strings.getString(26) + value);
      }

      return;
    }

    if (normalized.equals("ak")) {
      BotSettings.setAttackEnabled(!BotSettings.attackEnabled);
      return;
    }

    if (normalized.equals("atg")) {
      if (!(autoDailyTask = !autoDailyTask)) {
        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(36) + Strings.getString(13));
      } else {
        if (AutoTask.running) {
          main.chatOutput.addMessage("Auto nhiệm vụ hàng ngày đang chạy. Chức năng này bị vô hiệu hóa để tránh xung đột!");
          autoDailyTask = false;
          return;
        }

        if (BotSettings.skillAttack) {
          BotSettings.setSkillAttack(false);
        }

        Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(36) + Strings.getString(12));
      }

      return;
    }
    if (normalized.equals("b")) {
      autoRun = !autoRun;
			new Thread(new BotRunner()).start();
			return;
    }

    if (normalized.equals("mv")) {
      AutoMenu.getInstance();
      AutoMenu.showSettingsMenu();
      main.chatOutput.clear();
      main.chatOutput.refresh();
      return;
    }

    if (normalized.equals("at") || normalized.equals("ts")) {
      BotSettings.setSkillAttack(!BotSettings.skillAttack);
      return;
    }

    if (normalized.equals("an")) {
      useReturnItem();
      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(25));
      return;
    }

    if (normalized.equals("af")) {
      ItemList.add(Player.getPlayer().x, Player.getPlayer().y);
      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(19) + ItemList.items.size());
      return;
    }

    if (normalized.equals("rg")) {
      ItemList.clear();
      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(21));
      return;
    }

    if (normalized.equals("chs") || normalized.equals("gb")) {
      BotSettings.setAutoFlag(!BotSettings.autoFlag);
      return;
    }

    if (normalized.equals("add") && (Player.getPlayer().companion != null) && (Player.getPlayer().profile.classId == 6)) {
      reviveList.addElement(Player.getPlayer().companion.name);
      Actions.getInstance().sendMessage(Strings.getString(0) + "đã thêm " + Player.getPlayer().companion.name + " vào ds hồi sinh");
      return;
    }

    if (normalized.equals("rhs") && (Player.getPlayer().profile.classId == 6)) {
      reviveList.removeAllElements();
      Actions.getInstance().sendMessage(Strings.getString(0) + "reset ds hồi sinh");
      return;
    }

    if (normalized.equals("ahs") && (Player.getPlayer().profile.classId == 6)) {
      if (!(autoRevive = !autoRevive)) {
        Actions.getInstance().sendMessage(Strings.getString(0) + "tự động hồi sinh" + Strings.getString(13));
      } else {
        Actions.getInstance().sendMessage(Strings.getString(0) + "tự động hồi sinh" + Strings.getString(12));
      }
      new Thread(new ReviveLoop()).start();
      return;
    }

    if (normalized.equals("ack")) {
      if (!(BotSettings.crossZone = !BotSettings.crossZone)) {
        Actions.getInstance().sendMessage(Strings.getString(0) + "đánh chuyển khu" + Strings.getString(13));
      } else {
        Actions.getInstance().sendMessage(Strings.getString(0) + "đánh chuyển khu" + Strings.getString(12));
      }
      return;
    }

    if (normalized.equals("g")) {
      if (Player.getPlayer().companion != null) {
        AutoMenu.moveToward(Player.getPlayer().companion.x, Player.getPlayer().companion.y);
      }
      if (Player.getPlayer().portal != null) {
        AutoMenu.moveToward(Player.getPlayer().portal.x, Player.getPlayer().portal.y);
      }
      if (Player.getPlayer().npc != null) {
        AutoMenu.moveToward(Player.getPlayer().npc.x, Player.getPlayer().npc.y);
      }
      if (Player.getPlayer().targetMonster != null) {
        AutoMenu.moveToward(Player.getPlayer().targetMonster.x, Player.getPlayer().targetMonster.y);
      }

      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(20) + (Player.getPlayer().companion != null ? Player.getPlayer().companion.name : ""));
      return;
    }

    if (normalized.equals("i")) {
      if ((LastPos.savedX != 0) && (LastPos.savedY != 0)) {
        AutoMenu.moveToward(LastPos.savedX, LastPos.savedY);
      }

      Actions.getInstance().sendMessage(Strings.getString(0) + Strings.getString(24));
      return;
    }

    if (normalized.equals("aq")) {
      Portal portal = Player.getPlayer().portal;
			if (portal != null) {
				portal.x = portal.y = -100;
			}
			return;
    }

    if (normalized.equals("avp")) {
      if (!(hideItems = !hideItems)) {
				Actions.getInstance().sendMessage(Strings.getString(0) + "ẩn vật phẩm" + Strings.getString(13));
      } else {
				Actions.getInstance().sendMessage(Strings.getString(0) + "ẩn vật phẩm" + Strings.getString(12));
      }
      return;
    }

    if (normalized.equals("abf") && (Player.getPlayer().profile.classId == 6)) {
      if (!(autoBuff = !autoBuff)) {
        Actions.getInstance().sendMessage(Strings.getString(0) + "auto buff" + Strings.getString(13));
      } else {
        Actions.getInstance().sendMessage(Strings.getString(0) + "auto buff" + Strings.getString(12));
      }
      new Thread(new BuffLoop()).start();
      return;
    }

    if (normalized.equals("bv")) {
      if (!(avoidMonsters = !avoidMonsters)) {
				Actions.getInstance().sendMessage(Strings.getString(0) + "tránh quái" + Strings.getString(13));
      } else {
				Actions.getInstance().sendMessage(Strings.getString(0) + "tránh quái" + Strings.getString(12));
				LastPos.savedX = Player.getPlayer().x;
				LastPos.savedY = Player.getPlayer().y;
			}

			return;
    }

		if (normalized.equals("sv")) {
			savedPosition = new CachedPos(Player.getPlayer().x, Player.getPlayer().y, ItemIds.mapId);
			main.chatOutput.addMessage("Đã lưu vị trí tránh quái tại tọa độ hiện tại: (" + Player.getPlayer().x + ", " + Player.getPlayer().y + ")");
			return;
		}

		if (normalized.equals("y") && ItemIds.mapName.equals("Thạch không vực")) {
			AutoMenu.moveToward(1022, 602);
			return;
		}

		if (normalized.equals("y") && ItemIds.mapName.equals("Sinh tử vực")) {
			AutoMenu.moveToward(2533, 192);
			return;
		}

    if (normalized.equals("id")) {
      showIds = !showIds;
      return;
    }

    if (normalized.equals("hd")) {
      GameState.getInstance().openDialog("Hướng Dẫn", guideText, false);
      return;
    }

    if (normalized.equals("nv") || normalized.equals("anv")) {
      if (!AutoTask.running) {
        Actions.getInstance().sendMessage("[modmaker] bật auto nhiệm vụ hàng ngày");
        new AutoTask(true).start();
      } else {
        Actions.getInstance().sendMessage("[modmaker] tắt auto nhiệm vụ hàng ngày");
        new AutoTask(false).start();
      }
      return;
    }

    if (normalized.equals("rd")) {
      goToNpc(4);
      return;
    }

    if (normalized.equals("ta")) {
      goToNpc(9);
      return;
    }

    if (normalized.equals("ta2")) {
      goToNpc(8);
      return;
    }

    if (normalized.equals("dp")) {
      goToNpc(7);
      return;
    }

    if (normalized.equals("dp2")) {
      goToNpc(6);
      return;
    }

    if (normalized.equals("ld")) {
      goToNpc(12);
      return;
    }

    if (normalized.equals("ld2")) {
      goToNpc(11);
      return;
    }

    if (normalized.equals("tc")) {
      goToNpc(13);
      return;
    }

    if (normalized.equals("tieu10x")) {
      Player.getPlayer().pos.template.id = 83;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill tiêu 10x");
      return;
    }

    if (normalized.equals("quat10x")) {
      Player.getPlayer().pos.template.id = 84;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill quạt 10x");
      return;
    }

    if (normalized.equals("kunai10x")) {
      Player.getPlayer().pos.template.id = 81;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill kunai 10x");
      return;
    }

    if (normalized.equals("cung10x")) {
      Player.getPlayer().pos.template.id = 82;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill cung 10x");
      return;
    }

    if (normalized.equals("dao10x")) {
      Player.getPlayer().pos.template.id = 80;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill đao 10x");
      return;
    }

    if (normalized.equals("kiem10x")) {
      Player.getPlayer().pos.template.id = 79;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill kiếm 10x");
      return;
    }

    if (normalized.equals("tieu8x")) {
      Player.getPlayer().pos.template.id = 78;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill tiêu 8x");
      return;
    }

    if (normalized.equals("quat8x")) {
      Player.getPlayer().pos.template.id = 77;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill quạt 8x");
      return;
    }

    if (normalized.equals("kunai8x")) {
      Player.getPlayer().pos.template.id = 75;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill kunai 8x");
      return;
    }

    if (normalized.equals("cung8x")) {
      Player.getPlayer().pos.template.id = 76;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill cung 8x");
      return;
    }

    if (normalized.equals("dao8x")) {
      Player.getPlayer().pos.template.id = 74;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill đao 8x");
      return;
    }

    if (normalized.equals("kiem8x")) {
      Player.getPlayer().pos.template.id = 73;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill kiếm 8x");
      return;
    }

    if (normalized.equals("tieu7x")) {
      Player.getPlayer().pos.template.id = 62;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill tiêu 7x");
      return;
    }

    if (normalized.equals("quat7x")) {
      Player.getPlayer().pos.template.id = 66;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill quạt 7x");
      return;
    }

    if (normalized.equals("kunai7x")) {
      Player.getPlayer().pos.template.id = 63;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill kunai 7x");
      return;
    }

    if (normalized.equals("cung7x")) {
      Player.getPlayer().pos.template.id = 64;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill cung 7x");
      return;
    }

    if (normalized.equals("dao7x")) {
      Player.getPlayer().pos.template.id = 65;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill đao 7x");
      return;
    }

    if (normalized.equals("kiem7x")) {
      Player.getPlayer().pos.template.id = 61;
      Actions.getInstance().sendMessage("[toolsite.example] fake skill kiếm 7x");
      return;
    }

    // Not a command: send the original text as a normal chat message
    Actions.getInstance().sendMessage(command);
  }

  private static void resetSavedPosition() {
    Player.getPlayer().pos.timer = 0;
    Player.getPlayer().pos.counter = 0;
  }

  public static void resetCooldowns() {
		for (int i = 0; i < Portal.entries.length; i++) {
      CooldownEntry entry = Portal.entries[i];
      if (entry != null) {
        entry.cooldown = 0;
        entry.lastUsed = 0;
        entry.count = 0;
      }
    }
  }

  private static void goToNpc(int npcKind) {
    if (BotSettings.isBotActive()) {
      int targetKind = -1;

      switch (npcKind) {
        case 4:
          targetKind = 5; break;
        case 8: case 9:
          targetKind = 4; break;
        case 6: case 7:
          targetKind = 3; break;
        case 11: case 12: case 13:
          targetKind = 6; break;
        default:
          return;
      }

      for (int i = 0; i < GameState.monsters.size(); i++) {
				Monster monster = (Monster) GameState.monsters.elementAt(i);
        if ((monster != null) && (monster.template != null) && (monster.template.kind == targetKind)) {
          int dx = Math.abs(Player.getPlayer().x - monster.x);
          int dy = Math.abs(Player.getPlayer().y - monster.y);
          if ((dx > 48) || (dy > 48)) {
            AutoMenu.moveToward(monster.x, monster.y);
          }
          Player.getPlayer().targetMonster = monster;
          break;
        }
      }
    }

    GameState.getInstance().talkNpc(npcKind);
  }

  public static void useSkill(int skillId)
  {
    if ((skillId < 0) || (skillId > 29) || BotSettings.isBotActive()) {
      return;
    }

		for (int i = 0; i < GameState.monsters.size(); i++) {
      Monster monster = (Monster) GameState.monsters.elementAt(i);
      if ((monster != null) && (monster.state != 15))
      {
        if (skillId == ItemIds.attackSkill) {
          break;
        }

        boolean wasSkillMode = false;
        boolean wasAttackMode = false;

        if (BotSettings.skillAttack) {
          wasSkillMode = true;
          BotSettings.skillAttack = false;
        }

        if (BotSettings.attackEnabled) {
          wasAttackMode = true;
          BotSettings.attackEnabled = false;
        }

        int dx = Math.abs(Player.getPlayer().x - monster.x);
        int dy = Math.abs(Player.getPlayer().y - monster.y);
        boolean failed = false;

        if ((dx > 48) || (dy > 48)) {
          waitingTeleport = true;
          int counter = 0;
          int originalX = Player.getPlayer().x;
          int originalY = Player.getPlayer().y;

          LastPos.sleep(250L);
          AutoMenu.moveToward(monster.x, monster.y);
          Actions.getInstance().attack(skillId, -1);

          // wait up to 100 polls for the flag to be cleared elsewhere
          while (waitingTeleport) {
            if (counter >= 100) {
              failed = true;
              break;
            }
            counter++;
            LastPos.sleep(50L);
          }

          if (!failed) {
            LastPos.sleep(250L);
            AutoMenu.moveToward(originalX, originalY);
          }
        }
        else {
          Actions.getInstance().attack(skillId, -1);
        }

        if (wasSkillMode) {
					BotSettings.skillAttack = true;
				}

        if (wasAttackMode) {
					BotSettings.attackEnabled = true;
				}

        return;
      }
    }
  }

  private static void useReturnItem()
  {
    Player player = Player.getPlayer();
    if (player.equipped == null) {
			return;
		}

    for (int i = 0; i < player.equipped.length; i++) {
      if ((player.equipped[i] == null) || (((player.equipped[i].item.id < 953) || (player.equipped[i].item.id > 957)) && (player.equipped[i].item.id != 1249))) {
				continue;
			}
      Actions.getInstance().useItem(i);
      return;
    }
  }

  public static void handleChatMessage(String text)
  {
    if (text.endsWith(Constants.attackSuffix) && autoAttack) {
      Actions.getInstance().attack(ItemIds.attackSkill, -1);
      return;
    }

    String triggerWord = Strings.getString(30);
    if (text.endsWith(triggerWord) && autoReply) {
      String senderName = text.substring(0, text.indexOf(triggerWord));
      Actions.getInstance().whisper(senderName, Strings.getString(31) + senderName);
      Actions.getInstance().whisper(senderName, Strings.getString(32) + Player.getPlayer().name);

      if (autoMessages != null) {
				for (int i = 0; i < autoMessages.length; i++)
        {
          Actions.getInstance().whisper(senderName, autoMessages[i]);
        }
      } else {
				Actions.getInstance().whisper(senderName, Strings.getString(33));
				Actions.getInstance().whisper(senderName, Strings.getString(34));
			}
		}
	}

  private String readGuideText() {
		String guide = "/x1/HuongDan.txt";

    try {
      InputStream stream = getClass().getResourceAsStream(guide);
      ByteArrayOutputStream text = new ByteArrayOutputStream();
      byte[] data = new byte[512];
      int n;
      while ((n = stream.read(data)) != -1) {
        text.write(data, 0, n);
      }
      stream.close();
      return new String(text.toByteArray(), "UTF-8");
    } catch (IOException e) {}
    return null;
  }

  public static void cinitclone() {
		delay = 10;
		digits = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
		reviveList = new Vector();
		autoBuff = false;
		avoidMonsters = false;
		hpThreshold = 1000;
		sendFlag = false;
		autoReply = false;
		autoAttack = false;
		autoDailyTask = false;
		autoRun = false;
		otherFlag = false;
		autoRevive = false;
		hideItems = false;
		showIds = false;
		savedStats = new Hashtable();
		waitingTeleport = false;
		savedPosition = null;
  }

  public static void clears() {
		instance = null;
    delay = 0;
		digits = null;
		reviveList = null;
		autoBuff = false;
		avoidMonsters = false;
		hpThreshold = 0;
		sendFlag = false;
		autoReply = false;
		autoAttack = false;
		autoDailyTask = false;
		autoRun = false;
		otherFlag = false;
		autoRevive = false;
		hideItems = false;
		showIds = false;
		autoMessages = null;
		chatLines = null;
		chatSleepMillis = 0L;
		savedStats = null;
		waitingTeleport = false;
		savedPosition = null;
	}

	static CachedPos savedPosition;
}
