package app.command2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class CommandProcessor {
    private static CommandProcessor instance;
    public String guideText = readGuideText();
    public DataStore store = new DataStore();
    public static int delay;
    private static char[] digits;
    public static Vector reviveList;
    public static boolean autoBuff;
    public static boolean avoidMonsters;
    public static int hpThreshold;
    public static boolean autoFlag;
    public static boolean chatListening;
    public static boolean autoFight;
    public static boolean autoDailyTask;
    public static boolean botRunning;
    public static boolean unusedFlag;
    public static boolean autoRevive;
    public static boolean hideItems;
    private static boolean infoDisplay;
    public static String[] smsMessages;
    public static String[] chatMessages;
    public static long chatSleepMs;
    private static Hashtable savedSpots;
    public static boolean teleporting;
    public static boolean pauseUpdates;
    static SavedPosition savedPosition;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static CommandProcessor getInstance() {
        if (instance == null) {
            instance = new CommandProcessor();
        }
        return instance;
    }

    public static void loadConfig() {
        String chatConfig = Config.getValue("AutoChat");
        String sleepConfig = Config.getValue("ChatSleep");
        String sms = Config.getValue("AutoSMS");
        if (chatConfig != null) {
            chatMessages = GameMenu.split(chatConfig, "/n");
        } else {
            chatMessages = new String[]{"NinjaSchool Premium", "Mod by toolforge.example"};
        }
        if (sleepConfig != null) {
            chatSleepMs = Long.parseLong(sleepConfig);
        } else {
            chatSleepMs = 5000L;
        }
        if (sms != null) {
            smsMessages = GameMenu.split(sms, "\n");
        }
    }

    // True when the text has one to nine characters, each a decimal digit (so that it fits an int).
    private static boolean isNumeric(String text) {
        boolean allNumeric = text.length() > 0 && text.length() < 10;
        for (int i = 0; i < text.length(); ++i) {
            char ch = text.charAt(i);
            int invalidCount = 0;
            for (int j = 0; j < 10; ++j) {
                if (ch != digits[j]) {
                    ++invalidCount;
                }
                if (invalidCount == 10) {
                    allNumeric = false;
                }
            }
        }
        return allNumeric;
    }

    // Runs a chat command; anything that is not a known command is sent as chat.
    public final void handleCommand(String input) {
        String command = input.toLowerCase();
        if (command.length() > 0 && command.charAt(0) == 's' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                delay = Integer.parseInt(value);
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(6) + value);
            }
            return;
        }
        if (command.length() > 0 && command.charAt(0) == 'n' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                if (savedSpots.isEmpty() || !savedSpots.containsKey(String.valueOf(Player.getInstance().selectedSkill.template.id))) {
                    savedSpots.put(String.valueOf(Player.getInstance().selectedSkill.template.id), new SavedPosition(Player.getInstance().selectedSkill.range, Player.getInstance().selectedSkill.coolDown, Player.getInstance().selectedSkill.manaUse));
                }
                Player.getInstance().selectedSkill.range = Integer.parseInt(value);
                resetSkillUse();
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(8) + value);
            }
            return;
        }
        if (command.length() > 0 && command.charAt(0) == 'c' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                if (savedSpots.isEmpty() || !savedSpots.containsKey(String.valueOf(Player.getInstance().selectedSkill.template.id))) {
                    savedSpots.put(String.valueOf(Player.getInstance().selectedSkill.template.id), new SavedPosition(Player.getInstance().selectedSkill.range, Player.getInstance().selectedSkill.coolDown, Player.getInstance().selectedSkill.manaUse));
                }
                Player.getInstance().selectedSkill.coolDown = Integer.parseInt(value);
                resetSkillUse();
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(9) + value);
            }
            return;
        }
        if (command.length() > 0 && command.charAt(0) == 'm' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                if (savedSpots.isEmpty() || !savedSpots.containsKey(String.valueOf(Player.getInstance().selectedSkill.template.id))) {
                    savedSpots.put(String.valueOf(Player.getInstance().selectedSkill.template.id), new SavedPosition(Player.getInstance().selectedSkill.range, Player.getInstance().selectedSkill.coolDown, Player.getInstance().selectedSkill.manaUse));
                }
                Player.getInstance().selectedSkill.manaUse = Integer.parseInt(value);
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(10) + value);
            }
            return;
        }
        if (command.length() > 0 && command.charAt(0) == 'k' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(5) + value);
                attackMonster(Integer.parseInt(value));
            }
            return;
        }
        if (command.length() > 1 && command.charAt(0) == 't' && command.charAt(1) == 'd' && isNumeric(command.substring(2, command.length()))) {
            String value = command.substring(2, command.length());
            if (isNumeric(value)) {
                long limit = Long.parseLong(value);
                if (limit > 100L) {
                    limit = 100L;
                }
                Delay.stepDelay = 100L - limit;
                main.screen.showMessage(Strings.get(15) + value);
            }
            return;
        }
        if (command.length() > 1 && command.charAt(0) == 'h' && command.charAt(1) == 'p' && isNumeric(command.substring(2, command.length()))) {
            String value = command.substring(2, command.length());
            if (isNumeric(value)) {
                hpThreshold = Integer.parseInt(value);
                main.screen.showMessage("Tr\u00e1nh qu\u00e1i khi HP xu\u1ed1ng th\u1ea5p h\u01a1n " + value);
            }
            return;
        }
        if (command.length() > 1 && command.charAt(0) == 'u' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                Player.getInstance().y -= Integer.parseInt(value);
                ChatSender.getInstance().syncPosition();
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(1) + value);
            }
            return;
        }
        if (command.equals("u")) {
            Player.getInstance().y -= 100;
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(1));
            return;
        }
        if (command.length() > 1 && command.charAt(0) == 'd' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                Player.getInstance().y += Integer.parseInt(value);
                ChatSender.getInstance().syncPosition();
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(2) + value);
            }
            return;
        }
        if (command.equals("d")) {
            Player.getInstance().y += 100;
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(2));
            return;
        }
        if (command.length() > 1 && command.charAt(0) == 'l' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                GameMenu.moveTowards(Player.getInstance().x - Integer.parseInt(value), Player.getInstance().y);
                ChatSender.getInstance().syncPosition();
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(3) + value);
            }
            return;
        }
        if (command.equals("l")) {
            GameMenu.moveTowards(Player.getInstance().x - 100, Player.getInstance().y);
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(3));
            return;
        }
        if (command.length() > 1 && command.charAt(0) == 'r' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                GameMenu.moveTowards(Player.getInstance().x + Integer.parseInt(value), Player.getInstance().y);
                ChatSender.getInstance().syncPosition();
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(4) + value);
            }
            return;
        }
        if (command.equals("r")) {
            GameMenu.moveTowards(Player.getInstance().x + 100, Player.getInstance().y);
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(4));
            return;
        }
        if (command.equals("bang")) {
            resetCooldowns();
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(7));
            return;
        }
        if (command.equals("nhatxa")) {
            AutoToggles.setPickFar(!AutoToggles.pickFar);
            return;
        }
        if (command.length() > 0 && command.charAt(0) == 'x' && isNumeric(command.substring(1, command.length()))) {
            String value = command.substring(1, command.length());
            if (isNumeric(value)) {
                AutoToggles.rangeLocked = true;
                AutoToggles.lockedRange = Integer.parseInt(value);
                ChatSender.getInstance().sendChat(Strings.get(26) + value);
            }
            return;
        }
        if (command.equals("ak")) {
            AutoToggles.setAutoAttack(!AutoToggles.autoAttack);
            return;
        }
        if (command.equals("atg")) {
            autoDailyTask = !autoDailyTask;
            if (autoDailyTask) {
                if (DailyTaskBot.running) {
                    main.screen.showMessage("Auto nhi\u1ec7m v\u1ee5 h\u00e0ng ng\u00e0y \u0111ang ch\u1ea1y. Ch\u1ee9c n\u0103ng n\u00e0y b\u1ecb v\u00f4 hi\u1ec7u h\u00f3a \u0111\u1ec3 tr\u00e1nh xung \u0111\u1ed9t!");
                    autoDailyTask = false;
                    return;
                }
                if (AutoToggles.autoTrain) {
                    AutoToggles.setAutoTrain(false);
                }
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(36) + Strings.get(12));
            } else {
                ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(36) + Strings.get(13));
            }
            return;
        }
        if (command.equals("at") || command.equals("ts")) {
            AutoToggles.setAutoTrain(!AutoToggles.autoTrain);
            return;
        }
        if (command.equals("b")) {
            botRunning = !botRunning;
            new Thread(new HuntLoop()).start();
            return;
        }
        if (command.equals("mv")) {
            GameMenu.getInstance();
            GameMenu.showAutoMenu();
            main.screen.updateLayout();
            main.screen.refresh();
            return;
        }
        if (command.equals("an")) {
            useReturnItem();
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(25));
            return;
        }
        if (command.equals("af")) {
            PointList.add(Player.getInstance().x, Player.getInstance().y);
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(19) + PointList.points.size());
            return;
        }
        if (command.equals("rg")) {
            PointList.clear();
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(21));
            return;
        }
        if (command.equals("chs") || command.equals("gb")) {
            AutoToggles.setAutoCollect(!AutoToggles.autoCollect);
            return;
        }
        if (command.equals("add") && Player.getInstance().focusedChar != null && Player.getInstance().profile.classId == 6) {
            reviveList.addElement(Player.getInstance().focusedChar.name);
            ChatSender.getInstance().sendChat(Strings.get(0) + "\u0111\u00e3 th\u00eam " + Player.getInstance().focusedChar.name + " v\u00e0o ds h\u1ed3i sinh");
            return;
        }
        if (command.equals("rhs") && Player.getInstance().profile.classId == 6) {
            reviveList.removeAllElements();
            ChatSender.getInstance().sendChat(Strings.get(0) + "reset ds h\u1ed3i sinh");
            return;
        }
        if (command.equals("ahs") && Player.getInstance().profile.classId == 6) {
            autoRevive = !autoRevive;
            if (!autoRevive) {
                ChatSender.getInstance().sendChat(Strings.get(0) + "t\u1ef1 \u0111\u1ed9ng h\u1ed3i sinh" + Strings.get(13));
            } else {
                ChatSender.getInstance().sendChat(Strings.get(0) + "t\u1ef1 \u0111\u1ed9ng h\u1ed3i sinh" + Strings.get(12));
            }
            new Thread(new ReviveLoop()).start();
            return;
        }
        if (command.equals("ack")) {
            AutoToggles.attackChangeZone = !AutoToggles.attackChangeZone;
            if (AutoToggles.attackChangeZone) {
                ChatSender.getInstance().sendChat(Strings.get(0) + "\u0111\u00e1nh chuy\u1ec3n khu" + Strings.get(12));
                return;
            }
            ChatSender.getInstance().sendChat(Strings.get(0) + "\u0111\u00e1nh chuy\u1ec3n khu" + Strings.get(13));
            return;
        }
        if (command.equals("g")) {
            if (Player.getInstance().focusedChar != null) {
                GameMenu.moveTowards(Player.getInstance().focusedChar.x, Player.getInstance().focusedChar.y);
            }
            if (Player.getInstance().focusTarget != null) {
                GameMenu.moveTowards(Player.getInstance().focusTarget.x, Player.getInstance().focusTarget.y);
            }
            if (Player.getInstance().focusedItem != null) {
                GameMenu.moveTowards(Player.getInstance().focusedItem.x, Player.getInstance().focusedItem.y);
            }
            if (Player.getInstance().focusedMonster != null) {
                GameMenu.moveTowards(Player.getInstance().focusedMonster.x, Player.getInstance().focusedMonster.y);
            }
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(20) + (Player.getInstance().focusedChar != null ? Player.getInstance().focusedChar.name : ""));
            return;
        }
        if (command.equals("i")) {
            if (Delay.returnX != 0 && Delay.returnY != 0) {
                GameMenu.moveTowards(Delay.returnX, Delay.returnY);
            }
            ChatSender.getInstance().sendChat(Strings.get(0) + Strings.get(24));
            return;
        }
        if (command.equals("aq")) {
            SkillTable focus = Player.getInstance().focusTarget;
            if (focus != null) {
                focus.x = -100;
                focus.y = -100;
            }
            return;
        }
        if (command.equals("avp")) {
            hideItems = !hideItems;
            if (hideItems) {
                ChatSender.getInstance().sendChat(Strings.get(0) + "\u1ea9n v\u1eadt ph\u1ea9m" + Strings.get(12));
            } else {
                ChatSender.getInstance().sendChat(Strings.get(0) + "\u1ea9n v\u1eadt ph\u1ea9m" + Strings.get(13));
            }
            return;
        }
        if (command.equals("abf") && Player.getInstance().profile.classId == 6) {
            autoBuff = !autoBuff;
            if (autoBuff) {
                ChatSender.getInstance().sendChat(Strings.get(0) + "auto buff" + Strings.get(12));
            } else {
                ChatSender.getInstance().sendChat(Strings.get(0) + "auto buff" + Strings.get(13));
            }
            new Thread(new BuffLoop()).start();
            return;
        }
        if (command.equals("bv")) {
            avoidMonsters = !avoidMonsters;
            if (avoidMonsters) {
                ChatSender.getInstance().sendChat(Strings.get(0) + "tr\u00e1nh qu\u00e1i" + Strings.get(12));
                Delay.returnX = Player.getInstance().x;
                Delay.returnY = Player.getInstance().y;
            } else {
                ChatSender.getInstance().sendChat(Strings.get(0) + "tr\u00e1nh qu\u00e1i" + Strings.get(13));
            }
            return;
        }
        if (command.equals("sv")) {
            savedPosition = new SavedPosition(Player.getInstance().x, Player.getInstance().y, GameState.mapId);
            main.screen.showMessage("\u0110\u00e3 l\u01b0u v\u1ecb tr\u00ed tr\u00e1nh qu\u00e1i t\u1ea1i t\u1ecda \u0111\u1ed9 hi\u1ec7n t\u1ea1i: (" + Player.getInstance().x + ", " + Player.getInstance().y + ")");
            return;
        }
        if (command.equals("y") && GameState.mapName.equals("Th\u1ea1ch kh\u00f4ng v\u1ef1c")) {
            GameMenu.moveTowards(1022, 602);
            return;
        }
        if (command.equals("y") && GameState.mapName.equals("Sinh t\u1eed v\u1ef1c")) {
            GameMenu.moveTowards(2533, 192);
            return;
        }
        if (command.equals("id")) {
            infoDisplay = !infoDisplay;
            return;
        }
        if (command.equals("hd")) {
            MonsterManager.getInstance().showDialog("H\u01b0\u1edbng D\u1eabn", this.guideText, false);
            return;
        }
        if (command.equals("nv") || command.equals("anv")) {
            if (!DailyTaskBot.running) {
                ChatSender.getInstance().sendChat("[pixelsmith] b\u1eadt auto nhi\u1ec7m v\u1ee5 h\u00e0ng ng\u00e0y");
                new DailyTaskBot(true).start();
                return;
            }
            ChatSender.getInstance().sendChat("[pixelsmith] t\u1eaft auto nhi\u1ec7m v\u1ee5 h\u00e0ng ng\u00e0y");
            new DailyTaskBot(false).start();
            return;
        }
        if (command.equals("rd")) {
            CommandProcessor.moveToNpc(4);
            return;
        }
        if (command.equals("ta")) {
            CommandProcessor.moveToNpc(9);
            return;
        }
        if (command.equals("ta2")) {
            CommandProcessor.moveToNpc(8);
            return;
        }
        if (command.equals("dp")) {
            CommandProcessor.moveToNpc(7);
            return;
        }
        if (command.equals("dp2")) {
            CommandProcessor.moveToNpc(6);
            return;
        }
        if (command.equals("ld")) {
            CommandProcessor.moveToNpc(12);
            return;
        }
        if (command.equals("ld2")) {
            CommandProcessor.moveToNpc(11);
            return;
        }
        if (command.equals("tc")) {
            CommandProcessor.moveToNpc(13);
            return;
        }
        if (command.equals("tieu10x")) {
            Player.getInstance().selectedSkill.template.id = 83;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill ti\u00eau 10x");
            return;
        }
        if (command.equals("quat10x")) {
            Player.getInstance().selectedSkill.template.id = 84;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill qu\u1ea1t 10x");
            return;
        }
        if (command.equals("kunai10x")) {
            Player.getInstance().selectedSkill.template.id = 81;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill kunai 10x");
            return;
        }
        if (command.equals("cung10x")) {
            Player.getInstance().selectedSkill.template.id = 82;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill cung 10x");
            return;
        }
        if (command.equals("dao10x")) {
            Player.getInstance().selectedSkill.template.id = 80;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill \u0111ao 10x");
            return;
        }
        if (command.equals("kiem10x")) {
            Player.getInstance().selectedSkill.template.id = 79;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill ki\u1ebfm 10x");
            return;
        }
        if (command.equals("tieu8x")) {
            Player.getInstance().selectedSkill.template.id = 78;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill ti\u00eau 8x");
            return;
        }
        if (command.equals("quat8x")) {
            Player.getInstance().selectedSkill.template.id = 77;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill qu\u1ea1t 8x");
            return;
        }
        if (command.equals("kunai8x")) {
            Player.getInstance().selectedSkill.template.id = 75;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill kunai 8x");
            return;
        }
        if (command.equals("cung8x")) {
            Player.getInstance().selectedSkill.template.id = 76;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill cung 8x");
            return;
        }
        if (command.equals("dao8x")) {
            Player.getInstance().selectedSkill.template.id = 74;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill \u0111ao 8x");
            return;
        }
        if (command.equals("kiem8x")) {
            Player.getInstance().selectedSkill.template.id = 73;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill ki\u1ebfm 8x");
            return;
        }
        if (command.equals("tieu7x")) {
            Player.getInstance().selectedSkill.template.id = 62;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill ti\u00eau 7x");
            return;
        }
        if (command.equals("quat7x")) {
            Player.getInstance().selectedSkill.template.id = 66;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill qu\u1ea1t 7x");
            return;
        }
        if (command.equals("kunai7x")) {
            Player.getInstance().selectedSkill.template.id = 63;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill kunai 7x");
            return;
        }
        if (command.equals("cung7x")) {
            Player.getInstance().selectedSkill.template.id = 64;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill cung 7x");
            return;
        }
        if (command.equals("dao7x")) {
            Player.getInstance().selectedSkill.template.id = 65;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill \u0111ao 7x");
            return;
        }
        if (command.equals("kiem7x")) {
            Player.getInstance().selectedSkill.template.id = 61;
            ChatSender.getInstance().sendChat("[toolforge.example] fake skill ki\u1ebfm 7x");
            return;
        }
        ChatSender.getInstance().sendChat(input);
    }

    private static void resetSkillUse() {
        Player.getInstance().selectedSkill.lastUseTime = 0;
        Player.getInstance().selectedSkill.useCount = 0;
    }

    public static void resetCooldowns() {
        for (int i = 0; i < SkillTable.cooldowns.length; ++i) {
            SkillCooldown skillCooldown = SkillTable.cooldowns[i];
            if (skillCooldown == null) continue;
            skillCooldown.remaining = 0;
            skillCooldown.elapsed = 0;
            skillCooldown.lastTime = 0;
        }
    }

    private static void moveToNpc(int n) {
        if (AutoToggles.isInTown()) {
            int npcType = 0;
            switch (n) {
                case 11: 
                case 12: 
                case 13: {
                    npcType = 6;
                    break;
                }
                case 8: 
                case 9: {
                    npcType = 4;
                    break;
                }
                case 6: 
                case 7: {
                    npcType = 3;
                    break;
                }
                case 4: {
                    npcType = 5;
                    break;
                }
                default: {
                    return;
                }
            }
            for (int i = 0; i < MonsterManager.monsters.size(); ++i) {
                Monster npcInstance = (Monster) MonsterManager.monsters.elementAt(i);
                if (npcInstance == null || npcInstance.template == null || npcInstance.template.type != npcType) continue;
                int distanceX = Math.abs(Player.getInstance().x - npcInstance.x);
                int distanceY = Math.abs(Player.getInstance().y - npcInstance.y);
                if (distanceX > 48 || distanceY > 48) {
                    GameMenu.moveTowards(npcInstance.x, npcInstance.y);
                }
                Player.getInstance().focusedMonster = npcInstance;
                break;
            }
        }
        MonsterManager.getInstance().openNpcMenu(n);
    }

    // Uses the skill on the first live monster, jumping to it and back when it is out of reach.
    public static void attackMonster(int skillId) {
        boolean moveTimeout;
        if (skillId < 0 || skillId > 29) return;
        if (AutoToggles.isInTown()) {
            return;
        }
        for (int i = 0; i < MonsterManager.monsters.size(); ++i) {
            Monster target = (Monster) MonsterManager.monsters.elementAt(i);
            if (target == null || target.status == 15) continue;
            if (skillId == GameState.skillIndex) break;
            boolean battleWasOn = false;
            boolean attackWasOn = false;
            if (AutoToggles.autoTrain) {
                battleWasOn = true;
                AutoToggles.autoTrain = false;
            }
            if (AutoToggles.autoAttack) {
                attackWasOn = true;
                AutoToggles.autoAttack = false;
            }
            int distanceX = Math.abs(Player.getInstance().x - target.x);
            int distanceY = Math.abs(Player.getInstance().y - target.y);
            moveTimeout = false;
            if (distanceX > 48 || distanceY > 48) {
                teleporting = true;
                int waitCount = 0;
                int previousX = Player.getInstance().x;
                int previousY = Player.getInstance().y;
                Delay.sleep(250L);
                GameMenu.moveTowards(target.x, target.y);
                ChatSender.getInstance().useSkill(skillId, -1);
                while (teleporting) {
                    if (waitCount >= 100) {
                        moveTimeout = true;
                        break;
                    }
                    ++waitCount;
                    Delay.sleep(50L);
                }
                if (!moveTimeout) {
                    Delay.sleep(250L);
                    GameMenu.moveTowards(previousX, previousY);
                }
            } else {
                ChatSender.getInstance().useSkill(skillId, -1);
            }
            if (battleWasOn) {
                AutoToggles.autoTrain = true;
            }
            if (!attackWasOn) return;
            AutoToggles.autoAttack = true;
            return;
        }
    }

    private static void useReturnItem() {
        Player p = Player.getInstance();
        if (p.items == null) return;
        for (int i = 0; i < p.items.length; ++i) {
            short itemId;
            if (p.items[i] != null && ((itemId = p.items[i].template.id) >= 953 && itemId <= 957 || itemId == 1249)) {
                ChatSender.getInstance().useItem(i);
                return;
            }
        }
    }

    public static void onChatMessage(String message) {
        if (message.endsWith(Constants.autoSkillSuffix) && autoFight) {
            ChatSender.getInstance().useSkill(GameState.skillIndex, -1);
            return;
        }
        String chatSuffix = Strings.get(30);
        if (!message.endsWith(chatSuffix) || !chatListening) return;
        String senderName = message.substring(0, message.indexOf(chatSuffix));
        ChatSender.getInstance().sendPrivate(senderName, Strings.get(31) + senderName);
        ChatSender.getInstance().sendPrivate(senderName, Strings.get(32) + Player.getInstance().name);
        if (smsMessages != null) {
            for (int i = 0; i < smsMessages.length; ++i) {
                ChatSender.getInstance().sendPrivate(senderName, smsMessages[i]);
            }
            return;
        }
        ChatSender.getInstance().sendPrivate(senderName, Strings.get(33));
        ChatSender.getInstance().sendPrivate(senderName, Strings.get(34));
    }

    private String readGuideText() {
        try {
            InputStream stream = this.getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't'}));
            if (stream == null) {
                return null;
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            for (int size; (size = stream.read(data)) != -1; ) {
                text.write(data, 0, size);
            }
            stream.close();
            return new String(text.toByteArray(), "UTF-8");
        }
        catch (IOException e) {
            return null;
        }
    }

    public static void cinitclone() {
        delay = 10;
        digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        reviveList = new Vector();
        new Vector();
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 1000;
        autoFlag = false;
        chatListening = false;
        autoFight = false;
        autoDailyTask = false;
        botRunning = false;
        unusedFlag = false;
        autoRevive = false;
        hideItems = false;
        infoDisplay = false;
        savedSpots = new Hashtable();
        teleporting = false;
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
        autoFlag = false;
        chatListening = false;
        autoFight = false;
        autoDailyTask = false;
        botRunning = false;
        unusedFlag = false;
        autoRevive = false;
        hideItems = false;
        infoDisplay = false;
        smsMessages = null;
        chatMessages = null;
        chatSleepMs = 0L;
        savedSpots = null;
        teleporting = false;
        savedPosition = null;
    }
}
