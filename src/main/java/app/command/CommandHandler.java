package app.command;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class CommandHandler {
    private static CommandHandler instance;

    public String guideText = readGuideText();
    public Alerts pickupSettings = new Alerts();
    public static int speedLimit;
    private static char[] digits;
    public static Vector reviveList;
    public static boolean autoBuff;
    public static boolean avoidMonsters;
    public static int hpThreshold;
    public static boolean pendingFlag;
    public static boolean autoReply;
    public static boolean autoFight;
    public static boolean autoDailyTask;
    public static boolean botActive;
    public static boolean skipRefresh;
    public static boolean autoRevive;
    public static boolean hideItems;
    private static boolean showIds;
    public static String[] smsMessages;
    public static String[] chatMessages;
    public static long chatDelay;
    private static Hashtable savedStats;
    public static boolean waitingForMove;
    static SkillRecord savedState;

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
        String chatText = Config.get("AutoChat");
        String chatSleep = Config.get("ChatSleep");
        String smsText = Config.get("AutoSMS");
        if (chatText != null) {
            chatMessages = GameMenu.split(chatText, "/n");
        } else {
            chatMessages = new String[]{"NinjaSchool Premium", "Mod by Toolkit.Example"};
        }
        if (chatSleep != null) {
            chatDelay = Long.parseLong(chatSleep);
        } else {
            chatDelay = 5000;
        }
        if (smsText != null) {
            smsMessages = GameMenu.split(smsText, "\n");
        }
    }

    private static boolean isDigits(String text) {
        boolean isDigit = text.length() > 0 && text.length() < 10;
        for (int i = 0; i < text.length(); i++) {
            int misses = 0;
            char currentChar = text.charAt(i);
            for (int j = 0; j < 10; j++) {
                if (currentChar != digits[j]) misses++;
                if (misses == 10) isDigit = false;
            }
        }
        return isDigit;
    }

    public final void handleCommand(String input) {
        String message;
        String value;
        if ((message = input.toLowerCase()).length() > 0 && message.charAt(0) == 's' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                speedLimit = Integer.parseInt(value);
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(6) + value);
            }
        } else if (message.length() > 0 && message.charAt(0) == 'n' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(GameState.getPlayer().skillState.skill.id)))
                    savedStats.put(String.valueOf(GameState.getPlayer().skillState.skill.id), new SkillRecord(GameState.getPlayer().skillState.minDamage, GameState.getPlayer().skillState.maxDamage, GameState.getPlayer().skillState.attackSpeed));
                GameState.getPlayer().skillState.minDamage = Integer.parseInt(value);
                resetCounters();
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(8) + value);
            }
        } else if (message.length() > 0 && message.charAt(0) == 'c' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(GameState.getPlayer().skillState.skill.id)))
                    savedStats.put(String.valueOf(GameState.getPlayer().skillState.skill.id), new SkillRecord(GameState.getPlayer().skillState.minDamage, GameState.getPlayer().skillState.maxDamage, GameState.getPlayer().skillState.attackSpeed));
                GameState.getPlayer().skillState.maxDamage = Integer.parseInt(value);
                resetCounters();
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(9) + value);
            }
        } else if (message.length() > 0 && message.charAt(0) == 'm' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(GameState.getPlayer().skillState.skill.id)))
                    savedStats.put(String.valueOf(GameState.getPlayer().skillState.skill.id), new SkillRecord(GameState.getPlayer().skillState.minDamage, GameState.getPlayer().skillState.maxDamage, GameState.getPlayer().skillState.attackSpeed));
                GameState.getPlayer().skillState.attackSpeed = Integer.parseInt(value);
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(10) + value);
            }
        } else if (message.length() > 0 && message.charAt(0) == 'k' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(5) + value);
                useSkill(Integer.parseInt(value));
            }
        } else if (message.length() > 1 && message.charAt(0) == 't' && message.charAt(1) == 'd' && isDigits(message.substring(2, message.length()))) {
            if (isDigits(value = message.substring(2, message.length()))) {
                long speed = Long.parseLong(value);
                if (speed > 100L) speed = 100L;
                SpawnPoint.delay = 100L - speed;
                main.canvas.send(Strings.get(15) + value);
            }
        } else if (message.length() > 1 && message.charAt(0) == 'h' && message.charAt(1) == 'p' && isDigits(message.substring(2, message.length()))) {
            if (isDigits(value = message.substring(2, message.length()))) {
                hpThreshold = Integer.parseInt(value);
                main.canvas.send("Tránh quái khi HP xuống thấp hơn " + value);
            }
        } else if (message.length() > 1 && message.charAt(0) == 'u' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                GameState.getPlayer().y -= Integer.parseInt(value);
                ChatManager.getInstance().clear();
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(1) + value);
            }
        } else if (message.equals("u")) {
            GameState.getPlayer().y -= 100;
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(1));
        } else if (message.length() > 1 && message.charAt(0) == 'd' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                GameState.getPlayer().y += Integer.parseInt(value);
                ChatManager.getInstance().clear();
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(2) + value);
            }
        } else if (message.equals("d")) {
            GameState.getPlayer().y += 100;
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(2));
        } else if (message.length() > 1 && message.charAt(0) == 'l' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                GameMenu.moveTowards(GameState.getPlayer().x - Integer.parseInt(value), GameState.getPlayer().y);
                ChatManager.getInstance().clear();
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(3) + value);
            }
        } else if (message.equals("l")) {
            GameMenu.moveTowards(GameState.getPlayer().x - 100, GameState.getPlayer().y);
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(3));
        } else if (message.length() > 1 && message.charAt(0) == 'r' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                GameMenu.moveTowards(GameState.getPlayer().x + Integer.parseInt(value), GameState.getPlayer().y);
                ChatManager.getInstance().clear();
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(4) + value);
            }
        } else if (message.equals("r")) {
            GameMenu.moveTowards(GameState.getPlayer().x + 100, GameState.getPlayer().y);
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(4));
        } else if (message.equals("bang")) {
            resetEntries();
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(7));
        } else if (message.equals("nhatxa")) {
            Settings.setPickup(!Settings.pickup);
        } else if (message.length() > 0 && message.charAt(0) == 'x' && isDigits(message.substring(1, message.length()))) {
            if (isDigits(value = message.substring(1, message.length()))) {
                Settings.rangeOn = true;
                Settings.rangeValue = Integer.parseInt(value);
                ChatManager.getInstance().addMessage(Strings.get(26) + value);
            }
        } else if (message.equals("ak")) {
            Settings.setAutoSkill(!Settings.autoSkill);
        } else if (message.equals("atg")) {
            if (autoDailyTask = !autoDailyTask) {
                if (AutoTask.running) {
                    main.canvas.send("Auto nhiệm vụ hàng ngày đang chạy. Chức năng này bị vô hiệu hóa để tránh xung đột!");
                    autoDailyTask = false;
                    return;
                }
                if (Settings.autoMove) Settings.setAutoMove(false);
                ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(36) + Strings.get(12));
            } else ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(36) + Strings.get(13));
        } else if (message.equals("at") || message.equals("ts")) {
            Settings.setAutoMove(!Settings.autoMove);
        } else if (message.equals("b")) {
            botActive = !botActive;
            new Thread(new BotRunner()).start();
        } else if (message.equals("mv")) {
            GameMenu.getInstance();
            GameMenu.showAutoMenu();
            main.canvas.reload();
            main.canvas.update();
        } else if (message.equals("an")) {
            useRecoveryItem();
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(25));
        } else if (message.equals("af")) {
            ItemList.collect(GameState.getPlayer().x, GameState.getPlayer().y);
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(19) + ItemList.items.size());
        } else if (message.equals("rg")) {
            ItemList.clear();
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(21));
        } else if (message.equals("chs") || message.equals("gb")) {
            Settings.setAutoHide(!Settings.autoHide);
        } else if (message.equals("add") && GameState.getPlayer().target != null && GameState.getPlayer().job.id == 6) {
            reviveList.addElement(GameState.getPlayer().target.name);
            ChatManager.getInstance().addMessage(Strings.get(0) + "đã thêm " + GameState.getPlayer().target.name + " vào ds hồi sinh");
        } else if (message.equals("rhs") && GameState.getPlayer().job.id == 6) {
            reviveList.removeAllElements();
            ChatManager.getInstance().addMessage(Strings.get(0) + "reset ds hồi sinh");
        } else if (message.equals("ahs") && GameState.getPlayer().job.id == 6) {
            if (autoRevive = !autoRevive)
                ChatManager.getInstance().addMessage(Strings.get(0) + "tự động hồi sinh" + Strings.get(12));
            else ChatManager.getInstance().addMessage(Strings.get(0) + "tự động hồi sinh" + Strings.get(13));
            new Thread(new ReviveLoop()).start();
        } else if (message.equals("ack")) {
            if (Settings.attackMove = !Settings.attackMove)
                ChatManager.getInstance().addMessage(Strings.get(0) + "đánh chuyển khu" + Strings.get(12));
            else ChatManager.getInstance().addMessage(Strings.get(0) + "đánh chuyển khu" + Strings.get(13));
        } else if (message.equals("g")) {
            if (GameState.getPlayer().target != null)
                GameMenu.moveTowards(GameState.getPlayer().target.x, GameState.getPlayer().target.y);
            if (GameState.getPlayer().marker != null)
                GameMenu.moveTowards(GameState.getPlayer().marker.x, GameState.getPlayer().marker.y);
            if (GameState.getPlayer().partner != null)
                GameMenu.moveTowards(GameState.getPlayer().partner.x, GameState.getPlayer().partner.y);
            if (GameState.getPlayer().goal != null)
                GameMenu.moveTowards(GameState.getPlayer().goal.x, GameState.getPlayer().goal.y);
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(20) + (GameState.getPlayer().target != null ? GameState.getPlayer().target.name : ""));
        } else if (message.equals("i")) {
            if (SpawnPoint.savedX != 0 && SpawnPoint.savedY != 0)
                GameMenu.moveTowards(SpawnPoint.savedX, SpawnPoint.savedY);
            ChatManager.getInstance().addMessage(Strings.get(0) + Strings.get(24));
        } else if (message.equals("aq")) {
            if (GameState.getPlayer().marker != null) {
                GameState.getPlayer().marker.x = -100;
                GameState.getPlayer().marker.y = -100;
            }
        } else if (message.equals("avp")) {
            if (hideItems = !hideItems)
                ChatManager.getInstance().addMessage(Strings.get(0) + "ẩn vật phẩm" + Strings.get(12));
            else ChatManager.getInstance().addMessage(Strings.get(0) + "ẩn vật phẩm" + Strings.get(13));
        } else if (message.equals("abf") && GameState.getPlayer().job.id == 6) {
            if (autoBuff = !autoBuff)
                ChatManager.getInstance().addMessage(Strings.get(0) + "auto buff" + Strings.get(12));
            else ChatManager.getInstance().addMessage(Strings.get(0) + "auto buff" + Strings.get(13));
            new Thread(new BuffLoop()).start();
        } else if (message.equals("bv")) {
            if (avoidMonsters = !avoidMonsters) {
                ChatManager.getInstance().addMessage(Strings.get(0) + "tránh quái" + Strings.get(12));
                SpawnPoint.savedX = GameState.getPlayer().x;
                SpawnPoint.savedY = GameState.getPlayer().y;
            } else ChatManager.getInstance().addMessage(Strings.get(0) + "tránh quái" + Strings.get(13));
        } else if (message.equals("sv")) {
            savedState = new SkillRecord(GameState.getPlayer().x, GameState.getPlayer().y, KeyCodes.serverId);
            main.canvas.send("Đã lưu vị trí tránh quái tại tọa độ hiện tại: (" + GameState.getPlayer().x + ", " + GameState.getPlayer().y + ")");
        } else if (message.equals("y") && KeyCodes.mapName.equals("Thạch không vực")) GameMenu.moveTowards(1022, 602);
        else if (message.equals("y") && KeyCodes.mapName.equals("Sinh tử vực")) GameMenu.moveTowards(2533, 192);
        else if (message.equals("id")) showIds = !showIds;
        else if (message.equals("hd")) GameManager.getInstance().showDialog("Hướng Dẫn", guideText, false);
        else if (message.equals("nv") || message.equals("anv")) {
            if (!AutoTask.running) {
                ChatManager.getInstance().addMessage("[sparrow] bật auto nhiệm vụ hàng ngày");
                new AutoTask(true).start();
            } else {
                ChatManager.getInstance().addMessage("[sparrow] tắt auto nhiệm vụ hàng ngày");
                new AutoTask(false).start();
            }
        } else if (message.equals("rd")) goToMonsterType(4);
        else if (message.equals("ta")) goToMonsterType(9);
        else if (message.equals("ta2")) goToMonsterType(8);
        else if (message.equals("dp")) goToMonsterType(7);
        else if (message.equals("dp2")) goToMonsterType(6);
        else if (message.equals("ld")) goToMonsterType(12);
        else if (message.equals("ld2")) goToMonsterType(11);
        else if (message.equals("tc")) goToMonsterType(13);
        else if (message.equals("tieu10x")) {
            GameState.getPlayer().skillState.skill.templateId = 83;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill tiêu 10x");
        } else if (message.equals("quat10x")) {
            GameState.getPlayer().skillState.skill.templateId = 84;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill quạt 10x");
        } else if (message.equals("kunai10x")) {
            GameState.getPlayer().skillState.skill.templateId = 81;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill kunai 10x");
        } else if (message.equals("cung10x")) {
            GameState.getPlayer().skillState.skill.templateId = 82;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill cung 10x");
        } else if (message.equals("dao10x")) {
            GameState.getPlayer().skillState.skill.templateId = 80;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill đao 10x");
        } else if (message.equals("kiem10x")) {
            GameState.getPlayer().skillState.skill.templateId = 79;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill kiếm 10x");
        } else if (message.equals("tieu8x")) {
            GameState.getPlayer().skillState.skill.templateId = 78;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill tiêu 8x");
        } else if (message.equals("quat8x")) {
            GameState.getPlayer().skillState.skill.templateId = 77;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill quạt 8x");
        } else if (message.equals("kunai8x")) {
            GameState.getPlayer().skillState.skill.templateId = 75;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill kunai 8x");
        } else if (message.equals("cung8x")) {
            GameState.getPlayer().skillState.skill.templateId = 76;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill cung 8x");
        } else if (message.equals("dao8x")) {
            GameState.getPlayer().skillState.skill.templateId = 74;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill đao 8x");
        } else if (message.equals("kiem8x")) {
            GameState.getPlayer().skillState.skill.templateId = 73;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill kiếm 8x");
        } else if (message.equals("tieu7x")) {
            GameState.getPlayer().skillState.skill.templateId = 62;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill tiêu 7x");
        } else if (message.equals("quat7x")) {
            GameState.getPlayer().skillState.skill.templateId = 66;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill quạt 7x");
        } else if (message.equals("kunai7x")) {
            GameState.getPlayer().skillState.skill.templateId = 63;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill kunai 7x");
        } else if (message.equals("cung7x")) {
            GameState.getPlayer().skillState.skill.templateId = 64;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill cung 7x");
        } else if (message.equals("dao7x")) {
            GameState.getPlayer().skillState.skill.templateId = 65;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill đao 7x");
        } else if (message.equals("kiem7x")) {
            GameState.getPlayer().skillState.skill.templateId = 61;
            ChatManager.getInstance().addMessage("[toolkit.example] fake skill kiếm 7x");
        } else ChatManager.getInstance().addMessage(input);
    }

    private static void resetCounters() {
        GameState.getPlayer().skillState.hits = 0;
        GameState.getPlayer().skillState.combo = 0;
    }

    public static void resetEntries() {
        for (int i = 0; i < SkillSlot.cooldowns.length; i++) {
            CooldownEntry entry = SkillSlot.cooldowns[i];
            if (entry != null) {
                entry.remaining = 0;
                entry.delay = 0;
                entry.count = 0;
            }
        }
    }

    private static void goToMonsterType(int type) {
        if (Settings.isReady()) {
            int monsterKind;
            switch (type) {
                case 4:
                    monsterKind = 5;
                    break;
                case 6:
                case 7:
                    monsterKind = 3;
                    break;
                case 8:
                case 9:
                    monsterKind = 4;
                    break;
                case 11:
                case 12:
                case 13:
                    monsterKind = 6;
                    break;
                default:
                    return;
            }
            for (int i = 0; i < GameManager.monsters.size(); i++) {
                Monster monster = (Monster) GameManager.monsters.elementAt(i);
                if (monster != null && monster.info != null && monster.info.kind == monsterKind) {
                    int distX = Math.abs(GameState.getPlayer().x - monster.x);
                    int distY = Math.abs(GameState.getPlayer().y - monster.y);
                    if (distX > 48 || distY > 48) {
                        GameMenu.moveTowards(monster.x, monster.y);
                    }
                    GameState.getPlayer().goal = monster;
                    break;
                }
            }
        }
        GameManager.getInstance().goTo(type);
    }

    public static void useSkill(int skillId) {
        if (skillId >= 0 && skillId <= 29 && !Settings.isReady()) {
            for (int i = 0; i < GameManager.monsters.size(); i++) {
                Monster monster = (Monster) GameManager.monsters.elementAt(i);
                if (monster == null || monster.state == 15) continue;
                if (skillId == KeyCodes.attackKey) return;
                boolean autoMoveWasActive = false;
                boolean settingsAltered = false;
                if (Settings.autoMove) {
                    autoMoveWasActive = true;
                    Settings.autoMove = false;
                }
                if (Settings.autoSkill) {
                    settingsAltered = true;
                    Settings.autoSkill = false;
                }
                int distX = Math.abs(GameState.getPlayer().x - monster.x);
                int distY = Math.abs(GameState.getPlayer().y - monster.y);
                boolean notInRange = false;
                int savedX = 0;
                int savedY = 0;
                if (distX > 48 || distY > 48) {
                    waitingForMove = true;
                    int timeoutTicks = 0;
                    savedX = GameState.getPlayer().x;
                    savedY = GameState.getPlayer().y;
                    SpawnPoint.pause(250L);
                    GameMenu.moveTowards(monster.x, monster.y);
                    ChatManager.getInstance().useItem(skillId, -1);
                    // wait up to 100 ticks for waitingForMove to be cleared
                    while (waitingForMove) {
                        if (timeoutTicks >= 100) {
                            notInRange = true;
                            break;
                        }
                        timeoutTicks++;
                        SpawnPoint.pause(50L);
                    }
                    if (!notInRange) {
                        SpawnPoint.pause(250L);
                        GameMenu.moveTowards(savedX, savedY);
                    }
                } else {
                    ChatManager.getInstance().useItem(skillId, -1);
                }
                if (autoMoveWasActive) Settings.autoMove = true;
                if (settingsAltered) Settings.autoSkill = true;
                return;
            }
        }
    }

    private static void useRecoveryItem() {
        GameState player = GameState.getPlayer();
        if (player.inventory != null) {
            for (int i = 0; i < player.inventory.length; i++) {
                if (player.inventory[i] != null) {
                    short itemId = player.inventory[i].item.id;
                    if (itemId >= 953 && itemId <= 957 || itemId == 1249) {
                        ChatManager.getInstance().useSlot(i);
                        return;
                    }
                }
            }
        }
    }

    public static void onMessage(String message) {
        if (message.endsWith(Constants.ATTACK_SUFFIX) && autoFight) {
            ChatManager.getInstance().useItem(KeyCodes.attackKey, -1);
        } else {
            String replyMsg = Strings.get(30);
            if (message.endsWith(replyMsg) && autoReply) {
                String sender = message.substring(0, message.indexOf(replyMsg));
                ChatManager.getInstance().whisper(sender, Strings.get(31) + sender);
                ChatManager.getInstance().whisper(sender, Strings.get(32) + GameState.getPlayer().name);
                if (smsMessages != null) {
                    for (int i = 0; i < smsMessages.length; i++) {
                        ChatManager.getInstance().whisper(sender, smsMessages[i]);
                    }
                } else {
                    ChatManager.getInstance().whisper(sender, Strings.get(33));
                    ChatManager.getInstance().whisper(sender, Strings.get(34));
                }
            }
        }
    }

    private String readGuideText() {
        try {
            char[] guideIdChars = new char[]{'/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't'};
            String resourcePath = new String(guideIdChars);
            InputStream stream = this.getClass().getResourceAsStream(resourcePath);
            if (stream == null) return null;
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] content = new byte[1024];
            for (int size; (size = stream.read(content)) != -1; ) text.write(content, 0, size);
            stream.close();
            return new String(text.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static void cinitclone() {
        speedLimit = 10;
        digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        reviveList = new Vector();
        new Vector();
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 1000;
        pendingFlag = false;
        autoReply = false;
        autoFight = false;
        botActive = false;
        skipRefresh = false;
        autoRevive = false;
        autoDailyTask = false;
        hideItems = false;
        showIds = false;
        savedStats = new Hashtable();
        waitingForMove = false;
        savedState = null;
    }

    public static void clears() {
        instance = null;
        speedLimit = 0;
        digits = null;
        reviveList = null;
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 0;
        pendingFlag = false;
        autoReply = false;
        autoFight = false;
        autoDailyTask = false;
        botActive = false;
        skipRefresh = false;
        autoRevive = false;
        hideItems = false;
        showIds = false;
        smsMessages = null;
        chatMessages = null;
        chatDelay = 0;
        savedStats = null;
        waitingForMove = false;
        savedState = null;
    }
}
