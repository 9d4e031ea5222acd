package milavel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class CommandHandler {

    private static CommandHandler instance;
    private static char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    public String guideText = readGuideText();
    public Alerts alerts = new Alerts();
    public static int sendDelay = 10;
    public static Vector reviveList = new Vector();
    public static boolean autoBuff = false;
    public static boolean avoidMonsters = false;
    public static int hpThreshold = 1000;
    public static boolean running = false;
    public static boolean keepView = false;
    public static boolean autoReplyEnabled = false;
    public static boolean autoAttackEnabled = false;
    public static boolean autoDailyTask = false;
    public static boolean autoBot = false;
    public static boolean miscToggle = false;
    public static boolean autoRevive = false;
    public static boolean hideItems = false;
    private static boolean showIds = false;
    public static String[] autoMessages = null;
    public static String[] chatMessages = null;
    public static long chatSleepMs = 0L;
    private static Hashtable savedStats = new Hashtable();
    public static boolean teleporting = false;
    static Location savedPosition = null;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static CommandHandler getInstance() {
        if (instance == null) {
            instance = new CommandHandler();
        }
        return instance;
    }

    public static void loadConfig() {
        String chatLines = Config.get("AutoChat");
        String sleepTime = Config.get("ChatSleep");
        String autoMsg = Config.get("AutoSMS");
        if (chatLines != null) {
            chatMessages = MenuHandler.splitString(chatLines, "/n");
        } else {
            chatMessages = new String[]{"NinjaSchool Premium", "Mod by mods.example"};
        }
        if (sleepTime != null) {
            chatSleepMs = Long.parseLong(sleepTime);
        } else {
            chatSleepMs = 5000L;
        }
        if (autoMsg != null) {
            autoMessages = MenuHandler.splitString(autoMsg, "\n");
        }
    }

    private static boolean isDigits(String s) {
        boolean valid = s.length() > 0 && s.length() < 10;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            int miss = 0;
            for (int j = 0; j < 10; j++) {
                if (ch != digits[j]) {
                    miss++;
                }
                if (miss == 10) {
                    valid = false;
                }
            }
        }
        return valid;
    }

    public final void handleCommand(String cmd) {
        String s;
        if ((s = cmd.toLowerCase()).charAt(0) == 's' && isDigits(s.substring(1, s.length()))) {
            String delayStr;
            if (isDigits(delayStr = s.substring(1, s.length()))) {
                sendDelay = Integer.parseInt(delayStr);
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(6)).append(delayStr).toString());
            }
        } else if (s.charAt(0) == 'n' && isDigits(s.substring(1, s.length()))) {
            String valX;
            if (isDigits(valX = s.substring(1, s.length()))) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Player.getLocal().location.info.id))) {
                    savedStats.put(String.valueOf(Player.getLocal().location.info.id), new Location(Player.getLocal().location.x, Player.getLocal().location.y, Player.getLocal().location.z));
                }
                Player.getLocal().location.x = Integer.parseInt(valX);
                resetCounters();
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(8)).append(valX).toString());
            }
        } else if (s.charAt(0) == 'c' && isDigits(s.substring(1, s.length()))) {
            String valY;
            if (isDigits(valY = s.substring(1, s.length()))) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Player.getLocal().location.info.id))) {
                    savedStats.put(String.valueOf(Player.getLocal().location.info.id), new Location(Player.getLocal().location.x, Player.getLocal().location.y, Player.getLocal().location.z));
                }
                Player.getLocal().location.y = Integer.parseInt(valY);
                resetCounters();
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(9)).append(valY).toString());
            }
        } else if (s.charAt(0) == 'm' && isDigits(s.substring(1, s.length()))) {
            String valZ;
            if (isDigits(valZ = s.substring(1, s.length()))) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(Player.getLocal().location.info.id))) {
                    savedStats.put(String.valueOf(Player.getLocal().location.info.id), new Location(Player.getLocal().location.x, Player.getLocal().location.y, Player.getLocal().location.z));
                }
                Player.getLocal().location.z = Integer.parseInt(valZ);
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(10)).append(valZ).toString());
            }
        } else if (s.charAt(0) == 'k' && isDigits(s.substring(1, s.length()))) {
            String skillStr;
            if (isDigits(skillStr = s.substring(1, s.length()))) {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(5)).append(skillStr).toString());
                useSkill(Integer.parseInt(skillStr));
            }
        } else if (s.length() > 1 && s.charAt(0) == 't' && s.charAt(1) == 'd' && isDigits(s.substring(2, s.length()))) {
            String tdStr;
            if (isDigits(tdStr = s.substring(2, s.length()))) {
                long tdVal = Long.parseLong(tdStr);
                if (tdVal > 100L) {
                    tdVal = 100L;
                }
                SavedPosition.delay = 100L - tdVal;
                main.console.print(new StringBuffer(String.valueOf(LocalText.getText(15))).append(tdStr).toString());
            }
        } else if (s.length() > 1 && s.charAt(0) == 'h' && s.charAt(1) == 'p' && isDigits(s.substring(2, s.length()))) {
            String hpStr;
            if (isDigits(hpStr = s.substring(2, s.length()))) {
                hpThreshold = Integer.parseInt(hpStr);
                main.console.print("Tránh quái khi HP xuống thấp hơn " + hpStr);
            }
        } else if (s.length() > 1 && s.charAt(0) == 'u' && isDigits(s.substring(1, s.length()))) {
            String uStr;
            if (isDigits(uStr = s.substring(1, s.length()))) {
                Player.getLocal().y = Player.getLocal().y - Integer.parseInt(uStr);
                ChatManager.getInstance().flush();
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(1)).append(uStr).toString());
            }
        } else if (s.equals("u")) {
            Player.getLocal().y = Player.getLocal().y - 100;
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(1)).toString());
        } else if (s.length() > 1 && s.charAt(0) == 'd' && isDigits(s.substring(1, s.length()))) {
            String dStr;
            if (isDigits(dStr = s.substring(1, s.length()))) {
                Player.getLocal().y = Player.getLocal().y + Integer.parseInt(dStr);
                ChatManager.getInstance().flush();
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(2)).append(dStr).toString());
            }
        } else if (s.equals("d")) {
            Player.getLocal().y = Player.getLocal().y + 100;
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(2)).toString());
        } else if (s.length() > 1 && s.charAt(0) == 'l' && isDigits(s.substring(1, s.length()))) {
            String lStr;
            if (isDigits(lStr = s.substring(1, s.length()))) {
                MenuHandler.moveTo(Player.getLocal().x - Integer.parseInt(lStr), Player.getLocal().y);
                ChatManager.getInstance().flush();
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(3)).append(lStr).toString());
            }
        } else if (s.equals("l")) {
            MenuHandler.moveTo(Player.getLocal().x - 100, Player.getLocal().y);
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(3)).toString());
        } else if (s.length() > 1 && s.charAt(0) == 'r' && isDigits(s.substring(1, s.length()))) {
            String rStr;
            if (isDigits(rStr = s.substring(1, s.length()))) {
                MenuHandler.moveTo(Player.getLocal().x + Integer.parseInt(rStr), Player.getLocal().y);
                ChatManager.getInstance().flush();
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(4)).append(rStr).toString());
            }
        } else if (s.equals("r")) {
            MenuHandler.moveTo(Player.getLocal().x + 100, Player.getLocal().y);
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(4)).toString());
        } else if (s.equals("bang")) {
            resetCooldowns();
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(7)).toString());
        } else if (s.equals("nhatxa")) {
            AutoSettings.setPickupFar(!AutoSettings.pickupFar);
        } else if (s.charAt(0) == 'x' && isDigits(s.substring(1, s.length()))) {
            String xStr;
            if (isDigits(xStr = s.substring(1, s.length()))) {
                AutoSettings.fixedRange = true;
                AutoSettings.range = Integer.parseInt(xStr);
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(26))).append(xStr).toString());
            }
        } else if (s.equals("ak")) {
            AutoSettings.setAutoKill(!AutoSettings.autoKill);
        } else if (s.equals("atg")) {
            autoDailyTask = !autoDailyTask;
            if (autoDailyTask) {
                if (AutoTask.running) {
                    main.console.print("Auto nhiệm vụ hàng ngày đang chạy. Chức năng này bị vô hiệu hóa để tránh xung đột!");
                    autoDailyTask = false;
                    return;
                }
                if (AutoSettings.autoTarget) {
                    AutoSettings.setAutoTarget(false);
                }
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(36)).append(LocalText.getText(12)).toString());
            } else {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(36)).append(LocalText.getText(13)).toString());
            }
        } else if (s.equals("at") || s.equals("ts")) {
            AutoSettings.setAutoTarget(!AutoSettings.autoTarget);
        } else if (s.equals("b")) {
            autoBot = !autoBot;
            new Thread(new BotRunner()).start();
        } else if (s.equals("mv")) {
            MenuHandler.getInstance();
            MenuHandler.showAutoMenu();
            main.console.refreshView();
            main.console.refreshStats();
        } else if (s.equals("an")) {
            useReturnItem();
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(25)).toString());
        } else if (s.equals("af")) {
            ItemList.addItemsAt(Player.getLocal().x, Player.getLocal().y);
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(19)).append(ItemList.items.size()).toString());
        } else if (s.equals("rg")) {
            ItemList.clearItems();
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(21)).toString());
        } else if (s.equals("chs") || s.equals("gb")) {
            AutoSettings.setAutoGrab(!AutoSettings.autoGrab);
        } else if (s.equals("add") && Player.getLocal().pet != null && Player.getLocal().classInfo.classId == 6) {
            reviveList.addElement(Player.getLocal().pet.name);
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("đã thêm ").append(Player.getLocal().pet.name).append(" vào ds hồi sinh").toString());
        } else if (s.equals("rhs") && Player.getLocal().classInfo.classId == 6) {
            reviveList.removeAllElements();
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("reset ds hồi sinh").toString());
        } else if (s.equals("ahs") && Player.getLocal().classInfo.classId == 6) {
            autoRevive = !autoRevive;
            if (autoRevive) {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("tự động hồi sinh").append(LocalText.getText(12)).toString());
            } else {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("tự động hồi sinh").append(LocalText.getText(13)).toString());
            }
            new Thread(new ReviveLoop()).start();
        } else if (s.equals("ack")) {
            AutoSettings.changeZone = !AutoSettings.changeZone;
            if (AutoSettings.changeZone) {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("đánh chuyển khu").append(LocalText.getText(12)).toString());
            } else {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("đánh chuyển khu").append(LocalText.getText(13)).toString());
            }
        } else if (s.equals("g")) {
            if (Player.getLocal().pet != null) {
                MenuHandler.moveTo(Player.getLocal().pet.x, Player.getLocal().pet.y);
            }
            if (Player.getLocal().marker != null) {
                MenuHandler.moveTo(Player.getLocal().marker.posX, Player.getLocal().marker.posY);
            }
            if (Player.getLocal().npc != null) {
                MenuHandler.moveTo(Player.getLocal().npc.posX, Player.getLocal().npc.posY);
            }
            if (Player.getLocal().targetMonster != null) {
                MenuHandler.moveTo(Player.getLocal().targetMonster.x, Player.getLocal().targetMonster.y);
            }
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(20)).append(Player.getLocal().pet != null ? Player.getLocal().pet.name : "").toString());
        } else if (s.equals("i")) {
            if (SavedPosition.x != 0 && SavedPosition.y != 0) {
                MenuHandler.moveTo(SavedPosition.x, SavedPosition.y);
            }
            ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append(LocalText.getText(24)).toString());
        } else if (s.equals("aq")) {
            MarkerRect marker = Player.getLocal().marker;
            if (marker != null) {
                marker.posX = -100;
                marker.posY = -100;
            }
        } else if (s.equals("avp")) {
            hideItems = !hideItems;
            if (hideItems) {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("ẩn vật phẩm").append(LocalText.getText(12)).toString());
            } else {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("ẩn vật phẩm").append(LocalText.getText(13)).toString());
            }
        } else if (s.equals("abf") && Player.getLocal().classInfo.classId == 6) {
            autoBuff = !autoBuff;
            if (autoBuff) {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("auto buff").append(LocalText.getText(12)).toString());
            } else {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("auto buff").append(LocalText.getText(13)).toString());
            }
            new Thread(new BuffLoop()).start();
        } else if (s.equals("bv")) {
            avoidMonsters = !avoidMonsters;
            if (avoidMonsters) {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("tránh quái").append(LocalText.getText(12)).toString());
                SavedPosition.x = Player.getLocal().x;
                SavedPosition.y = Player.getLocal().y;
            } else {
                ChatManager.getInstance().sendMessage(new StringBuffer(String.valueOf(LocalText.getText(0))).append("tránh quái").append(LocalText.getText(13)).toString());
            }
        } else if (s.equals("sv")) {
            savedPosition = new Location(Player.getLocal().x, Player.getLocal().y, GameConfig.defaultZ);
            main.console.print(new StringBuffer("Đã lưu vị trí tránh quái tại tọa độ hiện tại: (").append(Player.getLocal().x).append(", ").append(Player.getLocal().y).append(")").toString());
        } else if (s.equals("y") && GameConfig.mapName.equals("Thạch không vực")) {
            MenuHandler.moveTo(1022, 602);
        } else if (s.equals("y") && GameConfig.mapName.equals("Sinh tử vực")) {
            MenuHandler.moveTo(2533, 192);
        } else if (s.equals("id")) {
            showIds = !showIds;
        } else if (s.equals("hd")) {
            Game.getInstance().showDialog("Hướng Dẫn", guideText, false);
        } else if (s.equals("nv") || s.equals("anv")) {
            if (!AutoTask.running) {
                ChatManager.getInstance().sendMessage("[nightowl] bật auto nhiệm vụ hàng ngày");
                new AutoTask(true).start();
            } else {
                ChatManager.getInstance().sendMessage("[nightowl] tắt auto nhiệm vụ hàng ngày");
                new AutoTask(false).start();
            }
        } else if (s.equals("rd")) {
            talkToNpc(4);
        } else if (s.equals("ta")) {
            talkToNpc(9);
        } else if (s.equals("ta2")) {
            talkToNpc(8);
        } else if (s.equals("dp")) {
            talkToNpc(7);
        } else if (s.equals("dp2")) {
            talkToNpc(6);
        } else if (s.equals("ld")) {
            talkToNpc(12);
        } else if (s.equals("ld2")) {
            talkToNpc(11);
        } else if (s.equals("tc")) {
            talkToNpc(13);
        } else if (s.equals("tieu10x")) {
            Player.getLocal().location.info.type = 83;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill tiêu 10x");
        } else if (s.equals("quat10x")) {
            Player.getLocal().location.info.type = 84;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill quạt 10x");
        } else if (s.equals("kunai10x")) {
            Player.getLocal().location.info.type = 81;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill kunai 10x");
        } else if (s.equals("cung10x")) {
            Player.getLocal().location.info.type = 82;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill cung 10x");
        } else if (s.equals("dao10x")) {
            Player.getLocal().location.info.type = 80;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill đao 10x");
        } else if (s.equals("kiem10x")) {
            Player.getLocal().location.info.type = 79;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill kiếm 10x");
        } else if (s.equals("tieu8x")) {
            Player.getLocal().location.info.type = 78;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill tiêu 8x");
        } else if (s.equals("quat8x")) {
            Player.getLocal().location.info.type = 77;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill quạt 8x");
        } else if (s.equals("kunai8x")) {
            Player.getLocal().location.info.type = 75;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill kunai 8x");
        } else if (s.equals("cung8x")) {
            Player.getLocal().location.info.type = 76;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill cung 8x");
        } else if (s.equals("dao8x")) {
            Player.getLocal().location.info.type = 74;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill đao 8x");
        } else if (s.equals("kiem8x")) {
            Player.getLocal().location.info.type = 73;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill kiếm 8x");
        } else if (s.equals("tieu7x")) {
            Player.getLocal().location.info.type = 62;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill tiêu 7x");
        } else if (s.equals("quat7x")) {
            Player.getLocal().location.info.type = 66;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill quạt 7x");
        } else if (s.equals("kunai7x")) {
            Player.getLocal().location.info.type = 63;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill kunai 7x");
        } else if (s.equals("cung7x")) {
            Player.getLocal().location.info.type = 64;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill cung 7x");
        } else if (s.equals("dao7x")) {
            Player.getLocal().location.info.type = 65;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill đao 7x");
        } else if (s.equals("kiem7x")) {
            Player.getLocal().location.info.type = 61;
            ChatManager.getInstance().sendMessage("[mods.example] fake skill kiếm 7x");
        } else {
            ChatManager.getInstance().sendMessage(cmd);
        }
    }

    private static void resetCounters() {
        Player.getLocal().location.tickCount = 0;
        Player.getLocal().location.stepCount = 0;
    }

    public static void resetCooldowns() {
        for (int i = 0; i < MarkerRect.cooldowns.length; i++) {
            CooldownEntry entry;
            if ((entry = MarkerRect.cooldowns[i]) != null) {
                entry.remaining = 0;
                entry.elapsed = 0;
                entry.startTime = 0;
            }
        }
    }

    private static void talkToNpc(int npcId) {
        if (AutoSettings.isAutoMode()) {
            int monsterType;
            switch (npcId) {
                case 4:
                    monsterType = 5;
                    break;
                case 6:
                case 7:
                    monsterType = 3;
                    break;
                case 8:
                case 9:
                    monsterType = 4;
                    break;
                case 11:
                case 12:
                case 13:
                    monsterType = 6;
                    break;
                default:
                    return;
            }
            for (int i = 0; i < Game.monsters.size(); i++) {
                Monster monster;
                if ((monster = (Monster) Game.monsters.elementAt(i)) != null && monster.info != null && monster.info.type == monsterType) {
                    int distX = Math.abs(Player.getLocal().x - monster.x);
                    int distY = Math.abs(Player.getLocal().y - monster.y);
                    if (distX > 48 || distY > 48) {
                        MenuHandler.moveTo(monster.x, monster.y);
                    }
                    Player.getLocal().targetMonster = monster;
                    break;
                }
            }
        }
        Game.getInstance().sendNpcTalk(npcId);
    }

    public static void useSkill(int id) {
        if (id < 0 || id > 29) {
            return;
        }
        if (AutoSettings.isAutoMode()) {
            return;
        }
        for (int i = 0; i < Game.monsters.size(); i++) {
            Monster monster;
            if ((monster = (Monster) Game.monsters.elementAt(i)) == null || monster.state == 15) {
                continue;
            }
            if (id != GameConfig.autoSkillId) {
                boolean wasTarget = false, wasAutoKill = false;
                if (AutoSettings.autoTarget) {
                    wasTarget = true;
                    AutoSettings.autoTarget = false;
                }
                if (AutoSettings.autoKill) {
                    wasAutoKill = true;
                    AutoSettings.autoKill = false;
                }

                int distX = Math.abs(Player.getLocal().x - monster.x);
                int distY = Math.abs(Player.getLocal().y - monster.y);
                boolean arrivalFailed = false;

                if (distX > 48 || distY > 48) {
                    teleporting = true;
                    int arrivalTimeout = 0;
                    int originX = Player.getLocal().x;
                    int originY = Player.getLocal().y;

                    SavedPosition.sleep(250L);
                    MenuHandler.moveTo(monster.x, monster.y);
                    ChatManager.getInstance().castSkill(id, -1);

                    // Wait for the teleport flag to clear, giving up after 100 checks
                    while (teleporting) {
                        if (arrivalTimeout >= 100) {
                            arrivalFailed = true;
                            break;
                        }
                        arrivalTimeout++;
                        SavedPosition.sleep(50L);
                    }

                    if (!arrivalFailed) {
                        SavedPosition.sleep(250L);
                        MenuHandler.moveTo(originX, originY);
                    }
                } else {
                    ChatManager.getInstance().castSkill(id, -1);
                }

                if (wasTarget) {
                    AutoSettings.autoTarget = true;
                }
                if (wasAutoKill) {
                    AutoSettings.autoKill = true;
                }
                return;
            }
            break;
        }
    }

    private static void useReturnItem() {
        Player player;
        if ((player = Player.getLocal()).slots != null) {
            for (int i = 0; i < player.slots.length; i++) {
                short itemId;
                if (player.slots[i] != null && (((itemId = player.slots[i].info.itemId) >= 953 && itemId <= 957) || itemId == 1249)) {
                    ChatManager.getInstance().useItem(i);
                    return;
                }
            }
        }
    }

    public static void onMessageReceived(String message) {
        if (message.endsWith(Constants.skillTriggerSuffix) && autoAttackEnabled) {
            ChatManager.getInstance().castSkill(GameConfig.autoSkillId, -1);
        } else {
            String replySuffix = LocalText.getText(30);
            if (message.endsWith(replySuffix) && autoReplyEnabled) {
                String sender = message.substring(0, message.indexOf(replySuffix));
                ChatManager.getInstance().whisper(sender, new StringBuffer(String.valueOf(LocalText.getText(31))).append(sender).toString());
                ChatManager.getInstance().whisper(sender, new StringBuffer(String.valueOf(LocalText.getText(32))).append(Player.getLocal().name).toString());
                if (autoMessages != null) {
                    for (int i = 0; i < autoMessages.length; i++) {
                        ChatManager.getInstance().whisper(sender, autoMessages[i]);
                    }
                } else {
                    ChatManager.getInstance().whisper(sender, LocalText.getText(33));
                    ChatManager.getInstance().whisper(sender, LocalText.getText(34));
                }
            }
        }
    }

    private String readGuideText() {
        InputStream stream;
        try {
            byte[] buffer = new byte[(stream = getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't'}))).available()];
            ByteArrayOutputStream text = new ByteArrayOutputStream(buffer.length);
            for (int b = stream.read(); b != -1; b = stream.read()) {
                text.write(b);
            }
            stream.close();
            return new String(text.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static void cinitclone() {
        sendDelay = 10;
        digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        reviveList = new Vector();
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 1000;
        running = false;
        autoReplyEnabled = false;
        autoAttackEnabled = false;
        autoDailyTask = false;
        autoBot = false;
        miscToggle = false;
        autoRevive = false;
        hideItems = false;
        showIds = false;
        savedStats = new Hashtable();
        teleporting = false;
        savedPosition = null;
    }

    public static void clears() {
        instance = null;
        digits = null;
        reviveList = null;
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 0;
        running = false;
        autoReplyEnabled = false;
        autoAttackEnabled = false;
        autoDailyTask = false;
        autoBot = false;
        miscToggle = false;
        autoRevive = false;
        hideItems = false;
        showIds = false;
        sendDelay = 0;
        autoMessages = null;
        chatMessages = null;
        chatSleepMs = 0L;
        savedStats = null;
        teleporting = false;
        savedPosition = null;
    }
}
