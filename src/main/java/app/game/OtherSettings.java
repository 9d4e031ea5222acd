package app.game;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class OtherSettings {

    private static OtherSettings instance;

    public String guideText = readGuideFile();

    public Alerts store = new Alerts();

    public static int selectedSlot;
    private static char[] digits;
    public static Vector reviveList;
    public static boolean autoBuff;
    public static boolean avoidMonsters;
    public static int hpThreshold;
    public static boolean paused;
    public static boolean autoChat;
    public static boolean autoAttack;
    public static boolean autoTask;
    public static boolean botRunning;
    public static boolean reserved;
    public static boolean autoRevive;
    public static boolean hideItems;
    private static boolean idToggle;
    public static String[] smsMessages;
    public static String[] chatLines;
    public static long chatDelay;
    private static Hashtable savedStates;
    public static boolean waitingMove;
    static Record savedPosition;

    public static OtherSettings getInstance() {
        if (instance == null) {
            instance = new OtherSettings();
        }
        return instance;
    }

    public static void loadConfig() {

        String chatLinesValue = Config.getValue(new String(new char[]{
                'A', 'u', 't', 'o',
                'C', 'h', 'a', 't'
        }));
        String chatDelayValue = Config.getValue(new String(new char[]{
                'C', 'h', 'a', 't',
                'S', 'l', 'e', 'e',
                'p'
        }));
        String autoSms = Config.getValue(new String(new char[]{
                'A', 'u', 't', 'o',
                'S', 'M', 'S'
        }));

        if (chatLinesValue != null) {
            chatLines = MainMenu.splitString(chatLinesValue, new String(new char[]{'/', 'n'}));
        } else {
            chatLines = new String[]{"NinjaSchool Premium", "Mod by modmaker.example"};
        }

        if (chatDelayValue != null) {
            chatDelay = Long.parseLong(chatDelayValue);
        } else {
            chatDelay = 5000L;
        }

        if (autoSms != null) {
            smsMessages = MainMenu.splitString(autoSms, "\n");
        }

    }

    private static boolean isDigits(String value) {
        boolean allDigits = value.length() > 0 && value.length() < 10;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            int checked = 0;
            for (int j = 0; j < 10; j++) {
                if (c == digits[j]) {
                    continue;
                }
                checked++;
                if (checked == 10) {
                    allDigits = false;
                }
            }
        }
        return allDigits;
    }

    public final void processCommand(String command) {
        String lower;

        if (command.length() == 0) {
            ChatManager.getInstance().addMessage(command);
            return;
        }

        if ((lower = command.toLowerCase()).charAt(0) == 's'
                && isDigits(lower.substring(1, lower.length()))) {
            String slotValue;
            if (isDigits(slotValue = lower.substring(1, lower.length()))) {
                selectedSlot = Integer.parseInt(slotValue);
                ChatManager.getInstance().addMessage(Messages.get(0)
                        + Messages.get(6) + slotValue);
            }
            return;
        }

        if (lower.charAt(0) == 'n'
                && isDigits(lower.substring(1, lower.length()))) {
            String radiusValue;
            if (isDigits(radiusValue = lower.substring(1, lower.length()))) {
                if (savedStates.isEmpty()
                        || !savedStates.containsKey(
                        String.valueOf(GameState.getPlayer().stats.character.id))) {
                    savedStates.put(
                            String.valueOf(GameState.getPlayer().stats.character.id),
                            new Record(
                                    GameState.getPlayer().stats.radius,
                                    GameState.getPlayer().stats.interval,
                                    GameState.getPlayer().stats.limit));
                }
                GameState.getPlayer().stats.radius = Integer.parseInt(radiusValue);
                resetStats();
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + Messages.get(8) + radiusValue);
            }
            return;
        }

        if (lower.charAt(0) == 'c'
                && isDigits(lower.substring(1, lower.length()))) {
            String intervalValue;
            if (isDigits(intervalValue = lower.substring(1, lower.length()))) {
                if (savedStates.isEmpty()
                        || !savedStates.containsKey(
                        String.valueOf(GameState.getPlayer().stats.character.id))) {
                    savedStates.put(
                            String.valueOf(GameState.getPlayer().stats.character.id),
                            new Record(
                                    GameState.getPlayer().stats.radius,
                                    GameState.getPlayer().stats.interval,
                                    GameState.getPlayer().stats.limit));
                }
                GameState.getPlayer().stats.interval = Integer.parseInt(intervalValue);
                resetStats();
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + Messages.get(9) + intervalValue);
            }
            return;
        }

        if (lower.charAt(0) == 'm'
                && isDigits(lower.substring(1, lower.length()))) {
            String limitValue;
            if (isDigits(limitValue = lower.substring(1, lower.length()))) {
                if (savedStates.isEmpty()
                        || !savedStates.containsKey(
                        String.valueOf(GameState.getPlayer().stats.character.id))) {
                    savedStates.put(
                            String.valueOf(GameState.getPlayer().stats.character.id),
                            new Record(
                                    GameState.getPlayer().stats.radius,
                                    GameState.getPlayer().stats.interval,
                                    GameState.getPlayer().stats.limit));
                }
                GameState.getPlayer().stats.limit = Integer.parseInt(limitValue);
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + Messages.get(10) + limitValue);
            }
            return;
        }

        if (lower.charAt(0) == 'k'
                && isDigits(lower.substring(1, lower.length()))) {
            String skillValue;
            if (isDigits(skillValue = lower.substring(1, lower.length()))) {
                ChatManager.getInstance().addMessage(Messages.get(0) + Messages.get(5) + skillValue);
                attackMonster(Integer.parseInt(skillValue));
            }
            return;
        }

        if (lower.length() > 1
                && lower.charAt(0) == 't'
                && lower.charAt(1) == 'd'
                && isDigits(lower.substring(2, lower.length()))) {
            String delayValue;
            if (isDigits(delayValue = lower.substring(2, lower.length()))) {
                long delay = Long.parseLong(delayValue);
                if (delay > 100L) {
                    delay = 100L;
                }
                Delay.delay = 100L - delay;
                main.screen.showMessage(new StringBuffer()
                        .append(Messages.get(15)).append(delayValue).toString());
            }
            return;
        }

        if (lower.length() > 1
                && lower.charAt(0) == 'h'
                && lower.charAt(1) == 'p'
                && isDigits(lower.substring(2, lower.length()))) {
            String hpValue;
            if (isDigits(hpValue = lower.substring(2, lower.length()))) {
                hpThreshold = Integer.parseInt(hpValue);
                main.screen.showMessage(new StringBuffer()
                        .append("Tránh quái khi HP xuống thấp hơn ")
                        .append(hpValue).toString());
            }
            return;
        }

        if (lower.length() > 1
                && lower.charAt(0) == 'u'
                && isDigits(lower.substring(1, lower.length()))) {
            String value;
            if (isDigits(value = lower.substring(1, lower.length()))) {
                GameState.getPlayer().y -= Integer.parseInt(value);
                ChatManager.getInstance().refresh();
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + Messages.get(1) + value);
            }
            return;
        }

        if (lower.equals("u")) {
            GameState.getPlayer().y -= 100;
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(1));
            return;
        }

        if (lower.length() > 1
                && lower.charAt(0) == 'd'
                && isDigits(lower.substring(1, lower.length()))) {
            String value;
            if (isDigits(value = lower.substring(1, lower.length()))) {
                GameState.getPlayer().y += Integer.parseInt(value);
                ChatManager.getInstance().refresh();
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + Messages.get(2) + value);
            }
            return;
        }

        if (lower.equals("d")) {
            GameState.getPlayer().y += 100;
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(2));
            return;
        }

        if (lower.length() > 1
                && lower.charAt(0) == 'l'
                && isDigits(lower.substring(1, lower.length()))) {
            String value;
            if (isDigits(value = lower.substring(1, lower.length()))) {
                MainMenu.moveTo(
                        GameState.getPlayer().x - Integer.parseInt(value),
                        GameState.getPlayer().y);
                ChatManager.getInstance().refresh();
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + Messages.get(3) + value);
            }
            return;
        }

        if (lower.equals("l")) {
            MainMenu.moveTo(GameState.getPlayer().x - 100, GameState.getPlayer().y);
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(3));
            return;
        }

        if (lower.length() > 1
                && lower.charAt(0) == 'r'
                && isDigits(lower.substring(1, lower.length()))) {
            String value;
            if (isDigits(value = lower.substring(1, lower.length()))) {
                MainMenu.moveTo(
                        GameState.getPlayer().x + Integer.parseInt(value),
                        GameState.getPlayer().y);
                ChatManager.getInstance().refresh();
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + Messages.get(4) + value);
            }
            return;
        }

        if (lower.equals("r")) {
            MainMenu.moveTo(GameState.getPlayer().x + 100, GameState.getPlayer().y);
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(4));
            return;
        }

        if (lower.equals("bang")) {
            resetCooldowns();
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(7));
            return;
        }

        if (lower.equals("nhatxa")) {
            AutoSettings.setPickup(!AutoSettings.pickup);
            return;
        }

        if (lower.charAt(0) == 'x'
                && isDigits(lower.substring(1, lower.length()))) {
            String rangeValue;
            if (isDigits(rangeValue = lower.substring(1, lower.length()))) {
                AutoSettings.rangeEnabled = true;
                AutoSettings.range = Integer.parseInt(rangeValue);
                ChatManager.getInstance().addMessage(
                        Messages.get(26) + rangeValue);
            }
            return;
        }

        if (lower.equals("ak")) {
            AutoSettings.setAutoKill(!AutoSettings.autoKill);
            return;
        }

        if (lower.equals("atg")) {
            autoTask = !autoTask;
            if (autoTask) {
                if (AutoTask.running) {
                    main.screen.showMessage(
                            "Auto nhiệm vụ hàng ngày đang chạy. Chức năng này bị vô hiệu hóa để tránh xung đột!");
                    autoTask = false;
                    return;
                }
                if (AutoSettings.autoTeleport) {
                    AutoSettings.setAutoTeleport(false);
                }
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + Messages.get(36) + Messages.get(12));
                return;
            }
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(36) + Messages.get(13));
            return;
        }

        if (lower.equals("at") || lower.equals("ts")) {
            AutoSettings.setAutoTeleport(!AutoSettings.autoTeleport);
            return;
        }

        if (lower.equals("b")) {
            botRunning = !botRunning;
            new Thread(new AutoLoopTask()).start();
            return;
        }

        if (lower.equals("mv")) {
            MainMenu.getInstance();
            MainMenu.showAutoMenu();
            main.screen.resetMenu();
            main.screen.showMenu();
            return;
        }

        if (lower.equals("an")) {
            useRecoveryItem();
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(25));
            return;
        }

        if (lower.equals("af")) {
            ItemStore.add(GameState.getPlayer().x, GameState.getPlayer().y);
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(19) + ItemStore.items.size());
            return;
        }

        if (lower.equals("rg")) {
            ItemStore.clear();
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(21));
            return;
        }

        if (lower.equals("chs") || lower.equals("gb")) {
            AutoSettings.setAutoGold(!AutoSettings.autoGold);
            return;
        }

        if (lower.equals("add") && GameState.getPlayer().target != null) {
            if (GameState.getPlayer().job.id == 6) {
                reviveList.addElement(GameState.getPlayer().target.name);
                ChatManager.getInstance().addMessage(Messages.get(0) + "đã thêm "
                        + GameState.getPlayer().target.name
                        + " vào ds hồi sinh");
                return;
            }
        }

        if (lower.equals("rhs") && GameState.getPlayer().job.id == 6) {
            reviveList.removeAllElements();
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + "reset ds hồi sinh");
            return;
        }

        if (lower.equals("ahs") && GameState.getPlayer().job.id == 6) {
            autoRevive = !autoRevive;
            if (autoRevive) {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "tự động hồi sinh" + Messages.get(12));
            } else {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "tự động hồi sinh" + Messages.get(13));
            }
            new Thread(new AutoReviveTask()).start();
            return;
        }

        if (lower.equals("ack")) {
            AutoSettings.switchZone = !AutoSettings.switchZone;
            if (AutoSettings.switchZone) {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "đánh chuyển khu" + Messages.get(12));
            } else {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "đánh chuyển khu" + Messages.get(13));
            }
            return;
        }

        if (lower.equals("g")) {
            if (GameState.getPlayer().target != null) {
                MainMenu.moveTo(GameState.getPlayer().target.x,
                        GameState.getPlayer().target.y);
            }
            if (GameState.getPlayer().marker != null) {
                MainMenu.moveTo(GameState.getPlayer().marker.x,
                        GameState.getPlayer().marker.y);
            }
            if (GameState.getPlayer().spawn != null) {
                MainMenu.moveTo(GameState.getPlayer().spawn.x,
                        GameState.getPlayer().spawn.y);
            }
            if (GameState.getPlayer().targetMonster != null) {
                MainMenu.moveTo(GameState.getPlayer().targetMonster.x,
                        GameState.getPlayer().targetMonster.y);
            }
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(20)
                            + (GameState.getPlayer().target != null
                            ? GameState.getPlayer().target.name : ""));
            return;
        }

        if (lower.equals("i")) {
            if (Delay.savedX != 0 && Delay.savedY != 0) {
                MainMenu.moveTo(Delay.savedX, Delay.savedY);
            }
            ChatManager.getInstance().addMessage(
                    Messages.get(0) + Messages.get(24));
            return;
        }

        if (lower.equals("aq")) {
            Marker marker = GameState.getPlayer().marker;
            if (marker != null) {
                GameState.getPlayer().marker.x = -100;
                marker.y = -100;
            }
            return;
        }

        if (lower.equals("avp")) {
            hideItems = !hideItems;
            if (hideItems) {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "ẩn vật phẩm" + Messages.get(12));
            } else {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "ẩn vật phẩm" + Messages.get(13));
            }
            return;
        }

        if (lower.equals("abf") && GameState.getPlayer().job.id == 6) {
            autoBuff = !autoBuff;
            if (autoBuff) {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "auto buff" + Messages.get(12));
            } else {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "auto buff" + Messages.get(13));
            }
            new Thread(new AutoBuffTask()).start();
            return;
        }

        if (lower.equals("bv")) {
            avoidMonsters = !avoidMonsters;
            if (avoidMonsters) {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "tránh quái" + Messages.get(12));
                Delay.savedX = GameState.getPlayer().x;
                Delay.savedY = GameState.getPlayer().y;
            } else {
                ChatManager.getInstance().addMessage(
                        Messages.get(0) + "tránh quái" + Messages.get(13));
            }
            return;
        }

        if (lower.equals("sv")) {
            savedPosition = new Record(
                    GameState.getPlayer().x,
                    GameState.getPlayer().y,
                    GameConstants.mapId);
            main.screen.showMessage(
                    new StringBuffer()
                            .append("Đã lưu vị trí tránh quái tại tọa độ hiện tại: (")
                            .append(GameState.getPlayer().x)
                            .append(", ")
                            .append(GameState.getPlayer().y)
                            .append(")")
                            .toString());
            return;
        }

        if (lower.equals("y") && GameConstants.mapName.equals("Thạch không vực")) {
            MainMenu.moveTo(1022, 602);
            return;
        }

        if (lower.equals("y") && GameConstants.mapName.equals("Sinh tử vực")) {
            MainMenu.moveTo(2533, 192);
            return;
        }

        if (lower.equals("id")) {
            idToggle = !idToggle;
            return;
        }

        if (lower.equals("hd")) {
            BotManager.getInstance().showDialog("Hướng Dẫn", guideText, false);
            return;
        }

        if (lower.equals("nv") || lower.equals("anv")) {
            if (!AutoTask.running) {
                ChatManager.getInstance().addMessage("[sidekick] bật auto nhiệm vụ hàng ngày");
                new AutoTask(true).start();
            } else {
                ChatManager.getInstance().addMessage("[sidekick] tắt auto nhiệm vụ hàng ngày");
                new AutoTask(false).start();
            }
            return;
        }

        if (lower.equals("rd")) {
            teleportToType(4);
            return;
        }
        if (lower.equals("ta")) {
            teleportToType(9);
            return;
        }
        if (lower.equals("ta2")) {
            teleportToType(8);
            return;
        }
        if (lower.equals("dp")) {
            teleportToType(7);
            return;
        }
        if (lower.equals("dp2")) {
            teleportToType(6);
            return;
        }
        if (lower.equals("ld")) {
            teleportToType(12);
            return;
        }
        if (lower.equals("ld2")) {
            teleportToType(11);
            return;
        }
        if (lower.equals("tc")) {
            teleportToType(13);
            return;
        }

        if (lower.equals("tieu10x")) {
            GameState.getPlayer().stats.character.skillId = 83;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill tiêu 10x").toString());
            return;
        }
        if (lower.equals("quat10x")) {
            GameState.getPlayer().stats.character.skillId = 84;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill quạt 10x").toString());
            return;
        }
        if  (lower.equals("kunai10x")) {
            GameState.getPlayer().stats.character.skillId = 81;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill kunai 10x").toString());
            return;
        }
        if (lower.equals("cung10x")) {
            GameState.getPlayer().stats.character.skillId = 82;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill cung 10x").toString());
            return;
        }
        if (lower.equals("dao10x")) {
            GameState.getPlayer().stats.character.skillId = 80;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill đao 10x").toString());
            return;
        }
        if (lower.equals("kiem10x")) {
            GameState.getPlayer().stats.character.skillId = 79;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill kiếm 10x").toString());
            return;
        }

        if (lower.equals("tieu8x")) {
            GameState.getPlayer().stats.character.skillId = 78;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill tiêu 8x").toString());
            return;
        }
        if (lower.equals("quat8x")) {
            GameState.getPlayer().stats.character.skillId = 77;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill quạt 8x").toString());
            return;
        }
        if  (lower.equals("kunai8x")) {
            GameState.getPlayer().stats.character.skillId = 75;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill kunai 8x").toString());
            return;
        }
        if  (lower.equals("cung8x")) {
            GameState.getPlayer().stats.character.skillId = 76;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill cung 8x").toString());
            return;
        }
        if  (lower.equals("dao8x")) {
            GameState.getPlayer().stats.character.skillId = 74;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill đao 8x").toString());
            return;
        }
        if  (lower.equals("kiem8x")) {
            GameState.getPlayer().stats.character.skillId = 73;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill kiếm 8x").toString());
            return;
        }

        if (lower.equals("tieu7x")) {
            GameState.getPlayer().stats.character.skillId = 62;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill tiêu 7x").toString());
            return;
        }
        if (lower.equals("quat7x")) {
            GameState.getPlayer().stats.character.skillId = 66;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill quạt 7x").toString());
            return;
        }
        if (lower.equals("kunai7x")) {
            GameState.getPlayer().stats.character.skillId = 63;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill kunai 7x").toString());
            return;
        }
        if (lower.equals("cung7x")) {
            GameState.getPlayer().stats.character.skillId = 64;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill cung 7x").toString());
            return;
        }
        if (lower.equals("dao7x")) {
            GameState.getPlayer().stats.character.skillId = 65;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill đao 7x").toString());
            return;
        }
        if (lower.equals("kiem7x")) {
            GameState.getPlayer().stats.character.skillId = 61;
            ChatManager.getInstance().addMessage(new StringBuffer().append("[modmaker.example] fake skill kiếm 7x").toString());
            return;
        }

        ChatManager.getInstance().addMessage(command);
    }

    private static void resetStats() {
        GameState.getPlayer().stats.killCount = 0;
        GameState.getPlayer().stats.hitCount = 0;
    }

    public static void resetCooldowns() {
        for (int i = 0; i < Marker.entries.length; i++) {
            CooldownEntry entry;
            if ((entry = Marker.entries[i]) != null) {
                entry.elapsed = 0;
                entry.count = 0;
                entry.cooldown = 0;
            }
        }
    }

    private static void teleportToType(int type) {
        if (AutoSettings.isActive()) {
            int target = -1;
            switch (type) {
                case 4: {
                    target = 5;
                    break;
                }
                case 6:
                case 7: {
                    target = 3;
                    break;
                }
                case 8:
                case 9: {
                    target = 4;
                    break;
                }
                case 11:
                case 12:
                case 13: {
                    target = 6;
                    break;
                }
                default: {
                    return;
                }
            }
            for (int j = 0; j < BotManager.monsters.size(); j++) {
                Monster monster;
                if ((monster = (Monster) BotManager.monsters.elementAt(j)) != null && monster.info != null && monster.info.kind == target) {
                    int distX = Math.abs(GameState.getPlayer().x - monster.x);
                    int distY = Math.abs(GameState.getPlayer().y - monster.y);
                    if (distX > 48 || distY > 48) {
                        MainMenu.moveTo(monster.x, monster.y);
                    }
                    GameState.getPlayer().targetMonster = monster;
                    break;
                }
            }
        }
        BotManager.getInstance().teleport(type);
    }

    public static void attackMonster(int skill) {
        if ((skill >= 0) && (skill <= 29) && (!AutoSettings.isActive())) {
            for (int j = 0; j < BotManager.monsters.size(); j++) {
                Monster monster;
                if ((monster = (Monster) BotManager.monsters.elementAt(j)) != null && (monster.status != 15)) {
                    if (skill != GameConstants.attackType) {
                        boolean prevAutoTeleport = false;
                        boolean prevAutoKill = false;
                        if (AutoSettings.autoTeleport) {
                            prevAutoTeleport = true;
                            AutoSettings.autoTeleport = false;
                        }
                        if (AutoSettings.autoKill) {
                            prevAutoKill = true;
                            AutoSettings.autoKill = false;
                        }
                        int distX = Math.abs(GameState.getPlayer().x - monster.x);
                        int distY = Math.abs(GameState.getPlayer().y - monster.y);
                        boolean attackDone = false;
                        if (distX > 48 || distY > 48) {
                            waitingMove = true;
                            int timeout = 0;
                            int savedMoveX = GameState.getPlayer().x;
                            int savedMoveY = GameState.getPlayer().y;
                            Delay.sleep(250L);
                            MainMenu.moveTo(monster.x, monster.y);
                            ChatManager.getInstance().sendAttack(skill, -1);
                            while (waitingMove) {
                                if (timeout >= 100) {
                                    attackDone = true;
                                    break;
                                }
                                timeout++;
                                Delay.sleep(50L);
                            }
                            if (!attackDone) {
                                Delay.sleep(250L);
                                MainMenu.moveTo(savedMoveX, savedMoveY);
                            }
                        } else {
                            ChatManager.getInstance().sendAttack(skill, -1);
                        }
                        if (prevAutoTeleport) {
                            AutoSettings.autoTeleport = true;
                        }
                        if (prevAutoKill) {
                            AutoSettings.autoKill = true;
                        }
                        return;
                    }
                    break;
                }
            }
        }
    }

    private static void useRecoveryItem() {
        GameState player;
        if ((player = GameState.getPlayer()).inventory != null) {
            for (int i = 0; i < player.inventory.length; i++) {
                short itemType;
                if (player.inventory[i] != null
                        && (((itemType = player.inventory[i].info.id) >= 953
                        && itemType <= 957)
                        || itemType == 1249)) {
                    ChatManager.getInstance().useItem(i);
                    return;
                }
            }
        }
    }

    public static void handleChatMessage(String message) {
        if (message.endsWith(Constants.triggerSuffix) && autoAttack) {
            ChatManager.getInstance().sendAttack(GameConstants.attackType, -1);
            return;
        }
        String suffix = Messages.get(30);
        if (message.endsWith(suffix) && autoChat) {
            String sender = message.substring(0, message.indexOf(suffix));
            ChatManager.getInstance().sendMessage(sender, Messages.get(31) + sender);
            ChatManager.getInstance()
                    .sendMessage(sender,
                            new StringBuffer().append(Messages.get(32)).append(GameState.getPlayer().name).toString());
            if (smsMessages != null) {
                for (int i = 0; i < smsMessages.length; i++) {
                    ChatManager.getInstance().sendMessage(sender, smsMessages[i]);
                }
                return;
            }
            ChatManager.getInstance().sendMessage(sender, Messages.get(33));
            ChatManager.getInstance().sendMessage(sender, Messages.get(34));
        }
    }

    private String readGuideFile() {
        try {
            InputStream is = getClass().getResourceAsStream(
                    new String(
                            new char[]{
                                    '/','x','1','/',
                                    'H','u','o','n','g',
                                    'D','a','n','.',
                                    't','x','t'}));
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = is.read(buffer)) != -1) {
                data.write(buffer, 0, count);
            }
            is.close();
            return new String(data.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static void initStatics() {
        selectedSlot = 10;
        digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        reviveList = new Vector();
        new Vector();
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 1000;
        paused = false;
        autoChat = false;
        autoAttack = false;
        autoTask = false;
        botRunning = false;
        reserved = false;
        autoRevive = false;
        hideItems = false;
        idToggle = false;
        savedStates = new Hashtable();
        waitingMove = false;
        savedPosition = null;
    }

    public static void clears() {
        instance = null;
        selectedSlot = 0;
        digits = null;
        reviveList = null;
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 0;
        paused = false;
        autoChat = false;
        autoAttack = false;
        autoTask = false;
        botRunning = false;
        reserved = false;
        autoRevive = false;
        hideItems = false;
        idToggle = false;
        smsMessages = null;
        chatLines = null;
        chatDelay = 0;
        savedStates = null;
        waitingMove = false;
        savedPosition = null;
    }

    static {
        Static.regClass(47);
        initStatics();
    }
}
