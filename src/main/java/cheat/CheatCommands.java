package cheat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Chat command handler for the mod features.
 */
public final class CheatCommands {

    private static CheatCommands instance;

    /** Contents of HuongDan.txt, shown by the "hd" command. */
    public String guideText = readTextResource();

    public ErrorLogger settings = new ErrorLogger();

    public static int speedLimit;

    private static char[] digits;

    public static Vector reviveList;

    public static boolean autoBuff = false;

    public static boolean avoidMonsters = false;

    public static int hpThreshold = 1000;

    public static boolean pauseMode = false;

    // Enables the automatic replies sent by onChatMessage.
    public static boolean autoChat = false;

    // Attacks with the configured key when a matching message arrives.
    public static boolean autoAttackOnMessage = false;

    public static boolean autoDailyTask = false;

    public static boolean autoLoop = false;

        public static boolean reserved = false;

    public static boolean autoRevive = false;

    public static boolean hideItems = false;

        private static boolean showIds;

    public static String[] autoMessages;

        public static String[] chatLines;
    public static long chatDelay;

    private static Hashtable savedStats = new Hashtable();

    public static boolean teleporting = false;

    // Saved position used by the AvoidMonster feature.
    static SavedPosition savedPosition = null;

    public static CheatCommands getInstance() {
        if (instance == null) {
            instance = new CheatCommands();
        }
        return instance;
    }

    public static void loadConfig() {
        String chatText = Config.getValue("AutoChat");
        String sleepText = Config.getValue("ChatSleep");
        String smsText = Config.getValue("AutoSMS");
        if (chatText != null) {
            chatLines = SettingsMenu.splitString(chatText, "/n");
        } else {
            chatLines = new String[] { "NinjaSchool Premium",
                    "Mod by Mods.Example" };
        }
        if (sleepText != null) {
            chatDelay = Long.parseLong(sleepText);
        } else {
            chatDelay = 5000L;
        }
        if (smsText != null) {
            autoMessages = SettingsMenu.splitString(smsText, "\n");
        }
    }

    private static boolean isDigits(String s) {
        // An empty string, or more digits than an int holds, has no number to parse.
        boolean result = s.length() > 0 && s.length() < 10;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            int mismatches = 0;
            for (int k = 0; k < digits.length; k++) {
                if (c != digits[k]) mismatches++;
                if (mismatches == digits.length) {
                    result = false;
                }
            }
        }
        return result;
    }

    public final void handleCommand(String s) {
        String original = s;
        s = s.toLowerCase();
        if (s.length() == 0) {
            ChatLog.getInstance().addMessage(original);
            return;
        }

        // ===== Speed limit =====
        if (s.charAt(0) == 's' && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                speedLimit = Integer.parseInt(s);
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(6)).append(s)
                                .toString());
            }
            return;
        }

        // ===== X position =====
        if (s.charAt(0) == 'n'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(PlayerData.current().hero.info.id))) {
                        savedStats.put(String.valueOf(PlayerData.current().hero.info.id),
                                new SavedPosition(PlayerData.current().hero.posX, PlayerData.current().hero.posY, PlayerData.current().hero.posZ));
                }
                                PlayerData.current().hero.posX = Integer.parseInt(s);
                resetCounters();
                                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(8)).append(s)
                                .toString());
            }
            return;
        }

        // ===== Y position =====
        if (s.charAt(0) == 'c'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(PlayerData.current().hero.info.id))) {
                        savedStats.put(String.valueOf(PlayerData.current().hero.info.id),
                                new SavedPosition(PlayerData.current().hero.posX, PlayerData.current().hero.posY, PlayerData.current().hero.posZ));
                }
                                PlayerData.current().hero.posY = Integer.parseInt(s);
                resetCounters();
                                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(9)).append(s)
                                .toString());
            }
            return;
        }

        // ===== Z position =====
        if (s.charAt(0) == 'm'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                if (savedStats.isEmpty() || !savedStats.containsKey(String.valueOf(PlayerData.current().hero.info.id))) {
                        savedStats.put(String.valueOf(PlayerData.current().hero.info.id),
                                new SavedPosition(PlayerData.current().hero.posX, PlayerData.current().hero.posY, PlayerData.current().hero.posZ));
                }
                                PlayerData.current().hero.posZ = Integer.parseInt(s);
                                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(10)).append(s)
                                .toString());
            }
            return;
        }

        // ===== Attack monster =====
        if (s.charAt(0) == 'k'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(5)).append(s)
                                .toString());
                attackMonster(Integer.parseInt(s));
            }
            return;
        }

        // ===== Draw delay =====
        if (s.length() > 1 && s.charAt(0) == 't'
                && s.charAt(1) == 'd'
                && isDigits(s.substring(2, s.length()))) {
            s = s.substring(2, s.length());
            if (isDigits(s)) {
                long value = Long.parseLong(s);
                if (value > 100L) value = 100L;
                Viewport.delay = 100L - value;
                main.screen
                        .print((new StringBuffer())
                                .append(StringTable.get(15)).append(s)
                                .toString());
            }
            return;
        }

        // ===== HP threshold =====
        if (s.length() > 1 && s.charAt(0) == 'h'
                && s.charAt(1) == 'p'
                && isDigits(s.substring(2, s.length()))) {
            s = s.substring(2, s.length());
            if (isDigits(s)) {
                hpThreshold = Integer.parseInt(s);
                main.screen
                        .print((new StringBuffer())
                                .append("Tránh quái khi HP xuống thấp hơn ")
                                .append(s).toString());
            }
            return;
        }

        // ===== Move up =====
        if (s.length() > 1 && s.charAt(0) == 'u'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                PlayerData.current().y -= Integer.parseInt(s);
                ChatLog.getInstance().clear();
                                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(1)).append(s)
                                .toString());
            }
            return;
        }
        if (s.equals("u")) {
            PlayerData.current().y -= 100;
            ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(1)).toString());
            return;
        }

        // ===== Move down =====
        if (s.length() > 1 && s.charAt(0) == 'd'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                PlayerData.current().y += Integer.parseInt(s);
                ChatLog.getInstance().clear();
                                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(2)).append(s)
                                .toString());
            }
            return;
        }
        if (s.equals("d")) {
            PlayerData.current().y += 100;
            ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(2)).toString());
            return;
        }

        // ===== Move left =====
        if (s.length() > 1 && s.charAt(0) == 'l'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                SettingsMenu.moveToward(PlayerData.current().x
                        - Integer.parseInt(s), PlayerData.current().y);
                ChatLog.getInstance().clear();
                                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(3)).append(s)
                                .toString());
            }
            return;
        }
        if (s.equals("l")) {
            SettingsMenu.moveToward(PlayerData.current().x - 100,
                    PlayerData.current().y);
            ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(3)).toString());
            return;
        }

        // ===== Move right =====
        if (s.length() > 1 && s.charAt(0) == 'r'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                SettingsMenu.moveToward(PlayerData.current().x
                        + Integer.parseInt(s), PlayerData.current().y);
                ChatLog.getInstance().clear();
                                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(4)).append(s)
                                .toString());
            }
            return;
        }
        if (s.equals("r")) {
            SettingsMenu.moveToward(PlayerData.current().x + 100,
                    PlayerData.current().y);
            ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(4)).toString());
            return;
        }

        // ===== Reset cooldowns =====
        if (s.equals("bang")) {
            resetCooldowns();
            ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(7)).toString());
            return;
        }

        // ===== Item pickup toggle =====
        if (s.equals("nhatxa")) {
            GameSettings.setPickUp(!GameSettings.pickUp);
            return;
        }

        // ===== Item pickup range =====
        if (s.charAt(0) == 'x'
                && isDigits(s.substring(1, s.length()))) {
            s = s.substring(1, s.length());
            if (isDigits(s)) {
                GameSettings.rangeEnabled = true;
                GameSettings.range = Integer.parseInt(s);
                ChatLog.getInstance().addMessage(StringTable.get(26) + s);
            }
            return;
        }

        // ===== Auto kill =====
        if (s.equals("ak")) {
            GameSettings.setAutoKill(!GameSettings.autoKill);
            return;
        }

        // ===== Auto daily task =====
        if (s.equals("atg")) {
            autoDailyTask = !autoDailyTask;
            if (autoDailyTask) {
                if (AutoTask.running) {
                    main.screen
                            .print("Auto nhiệm vụ hàng ngày đang chạy. Chức năng này bị vô hiệu hóa để tránh xung đột!");
                    autoDailyTask = false;
                    return;
                }
                if (GameSettings.autoTarget) {
                    GameSettings.setAutoTarget(false);
                }
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(36))
                                .append(StringTable.get(12)).toString());
            } else {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append(StringTable.get(36))
                                .append(StringTable.get(13)).toString());
            }
            return;
        }

        // ===== Auto target =====
        if (s.equals("at") || s.equals("ts")) {
            GameSettings.setAutoTarget(!GameSettings.autoTarget);
            return;
        }

        // ===== Loop bot =====
        if (s.equals("b")) {
                        autoLoop = !autoLoop;
                        new Thread(new BotRunner()).start();
            return;
        }

        // ===== Toggle menu =====
        if (s.equals("mv")) {
            SettingsMenu.getInstance();
            SettingsMenu.showTaskMenu();
            main.screen.refresh();
            main.screen.repaint();
            return;
        }

        // ===== Use item =====
        if (s.equals("an")) {
            useItem();
                        ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(25)).toString());
            return;
        }

        // ===== Collect items =====
        if (s.equals("af")) {
            ItemList.collect(PlayerData.current().x, PlayerData.current().y);
            ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(19))
                            .append(ItemList.items.size()).toString());
            return;
        }

        // ===== Clear items =====
        if (s.equals("rg")) {
            ItemList.clear();
                        ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(21)).toString());
            return;
        }

        // ===== Auto hide =====
        if (s.equals("chs") || s.equals("gb")) {
            GameSettings.setAutoHide(!GameSettings.autoHide);
            return;
        }

        // ===== Add target to revive list =====
        if (s.equals("add") && PlayerData.current().target != null
                && PlayerData.current().classInfo.role == 6) {
            reviveList.addElement(PlayerData.current().target.name);
            ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append("đã thêm ")
                            .append(PlayerData.current().target.name)
                            .append(" vào ds hồi sinh").toString());
            return;
        }

        // ===== Reset resurrection list =====
        if (s.equals("rhs") && PlayerData.current().classInfo.role == 6) {
            reviveList.removeAllElements();
                        ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append("reset ds hồi sinh").toString());
            return;
        }

        // ===== Auto resurrection =====
        if (s.equals("ahs") && PlayerData.current().classInfo.role == 6) {
            autoRevive = !autoRevive;
            if (autoRevive) {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("tự động hồi sinh")
                                .append(StringTable.get(12)).toString());
            } else {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("tự động hồi sinh")
                                .append(StringTable.get(13)).toString());
            }
            new Thread(new ReviveLoop()).start();
            return;
        }

        // ===== Dodge toggle =====
        if (s.equals("ack")) {
            GameSettings.dodge = !GameSettings.dodge;
            if (GameSettings.dodge) {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("đánh chuyển khu")
                                .append(StringTable.get(12)).toString());
            } else {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("đánh chuyển khu")
                                .append(StringTable.get(13)).toString());
            }
            return;
        }

        // ===== Go to target =====
        if (s.equals("g")) {
            if (PlayerData.current().target != null)
                SettingsMenu.moveToward(PlayerData.current().target.x,
                        PlayerData.current().target.y);
            if (PlayerData.current().mapObject != null)
                SettingsMenu
                        .moveToward(PlayerData.current().mapObject.x, PlayerData
                                .current().mapObject.y);
            if (PlayerData.current().npc != null)
                SettingsMenu.moveToward(PlayerData.current().npc.x,
                        PlayerData.current().npc.y);
            if (PlayerData.current().monster != null)
                SettingsMenu.moveToward(PlayerData.current().monster.x,
                        PlayerData.current().monster.y);
                        ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(20))
                            .append(
                                    PlayerData.current().target != null ? PlayerData
                                            .current().target.name
                                            : "").toString());
            return;
        }

        // ===== Go to saved position =====
        if (s.equals("i")) {
            if (Viewport.savedX != 0 && Viewport.savedY != 0) {
                SettingsMenu.moveToward(Viewport.savedX, Viewport.savedY);
            }
            ChatLog.getInstance().addMessage(
                    (new StringBuffer()).append(StringTable.get(0))
                            .append(StringTable.get(24)).toString());
            return;
        }

        // ===== Move map object away =====
        if (s.equals("aq")) {
            MapObject o = PlayerData.current().mapObject;
            if (o != null) {
                PlayerData.current().mapObject.x = -100;
                o.y = -100;
            }
            return;
        }

        // ===== Hide pickup items =====
        if (s.equals("avp")) {
            hideItems = !hideItems;
            if (hideItems) {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("ẩn vật phẩm")
                                .append(StringTable.get(12)).toString());
            } else {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("ẩn vật phẩm")
                                .append(StringTable.get(13)).toString());
            }
            return;
        }

        // ===== Auto buff =====
        if (s.equals("abf") && PlayerData.current().classInfo.role == 6) {
            autoBuff = !autoBuff;
            if (autoBuff) {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("auto buff")
                                .append(StringTable.get(12)).toString());
            } else {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("auto buff")
                                .append(StringTable.get(13)).toString());
            }
            new Thread(new BuffLoop()).start();
            return;
        }

        // ===== Toggle AvoidMonster =====
        if (s.equals("bv")) {
            avoidMonsters = !avoidMonsters;
            if (avoidMonsters) {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("tránh quái")
                                .append(StringTable.get(12)).toString());
                Viewport.savedX = PlayerData.current().x;
                Viewport.savedY = PlayerData.current().y;
            } else {
                ChatLog.getInstance().addMessage(
                        (new StringBuffer()).append(StringTable.get(0))
                                .append("tránh quái")
                                .append(StringTable.get(13)).toString());
            }
            return;
        }

        // ===== Save AvoidMonster position =====
        if (s.equals("sv")) {
            savedPosition = new SavedPosition(PlayerData.current().x,
                    PlayerData.current().y, Constants.mapId);
            main.screen.print((new StringBuffer()).append(
                    "Đã lưu vị trí tránh quái tại tọa độ hiện tại: (").append(
                    PlayerData.current().x).append(", ").append(
                    PlayerData.current().y).append(")").toString());
            return;
        }

        // ===== Map-specific teleports =====
        if (s.equals("y") && Constants.mapName.equals("Thạch không vực")) {
            SettingsMenu.moveToward(1022, 602);
            return;
        }
        if (s.equals("y") && Constants.mapName.equals("Sinh tử vực")) {
            SettingsMenu.moveToward(2533, 192);
            return;
        }

        // ===== Toggle IDs =====
        if (s.equals("id")) {
            showIds = !showIds;
            return;
        }

        // ===== Guide =====
        if (s.equals("hd")) {
            GameController.getInstance().showDialog("Hướng Dẫn",
                    this.guideText, false);
            return;
        }

        // ===== Auto daily task runner =====
        if (s.equals("nv") || s.equals("anv")) {
            if (!AutoTask.running) {
                ChatLog.getInstance().addMessage(
                        "[autotool] bật auto nhiệm vụ hàng ngày");
                new AutoTask(true).start();
            } else {
                ChatLog.getInstance().addMessage(
                        "[autotool] tắt auto nhiệm vụ hàng ngày");
                new AutoTask(false).start();
            }
            return;
        }

        // ===== Go to NPCs =====
        if (s.equals("rd")) {
            goToNpc(4);
            return;
        }
        if (s.equals("ta")) {
            goToNpc(9);
            return;
        }
        if (s.equals("ta2")) {
            goToNpc(8);
            return;
        }
        if (s.equals("dp")) {
            goToNpc(7);
            return;
        }
        if (s.equals("dp2")) {
            goToNpc(6);
            return;
        }
        if (s.equals("ld")) {
            goToNpc(12);
            return;
        }
        if (s.equals("ld2")) {
            goToNpc(11);
            return;
        }
        if (s.equals("tc")) {
            goToNpc(13);
            return;
        }

        // ===== Skill hack =====
        if (s.equals("tieu10x")) {
            PlayerData.current().hero.info.skill = 83;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill tiêu 10x");
            return;
        }
        if (s.equals("quat10x")) {
            PlayerData.current().hero.info.skill = 84;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill quạt 10x");
            return;
        }
        if (s.equals("kunai10x")) {
            PlayerData.current().hero.info.skill = 81;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill kunai 10x");
            return;
        }
        if (s.equals("cung10x")) {
            PlayerData.current().hero.info.skill = 82;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill cung 10x");
            return;
        }
        if (s.equals("dao10x")) {
            PlayerData.current().hero.info.skill = 80;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill đao 10x");
            return;
        }
        if (s.equals("kiem10x")) {
            PlayerData.current().hero.info.skill = 79;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill kiếm 10x");
            return;
        }
        if (s.equals("tieu8x")) {
            PlayerData.current().hero.info.skill = 78;
            ChatLog.getInstance()
                    .addMessage("[mods.example] fake skill tiêu 8x");
            return;
        }
        if (s.equals("quat8x")) {
            PlayerData.current().hero.info.skill = 77;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill quạt 8x");
            return;
        }
        if (s.equals("kunai8x")) {
            PlayerData.current().hero.info.skill = 75;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill kunai 8x");
            return;
        }
        if (s.equals("cung8x")) {
            PlayerData.current().hero.info.skill = 76;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill cung 8x");
            return;
        }
        if (s.equals("dao8x")) {
            PlayerData.current().hero.info.skill = 74;
            ChatLog.getInstance()
                    .addMessage("[mods.example] fake skill đao 8x");
            return;
        }
        if (s.equals("kiem8x")) {
            PlayerData.current().hero.info.skill = 73;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill kiếm 8x");
            return;
        }
        if (s.equals("tieu7x")) {
            PlayerData.current().hero.info.skill = 62;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill tiêu 7x");
            return;
        }
        if (s.equals("quat7x")) {
            PlayerData.current().hero.info.skill = 66;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill quạt 7x");
            return;
        }
        if (s.equals("kunai7x")) {
            PlayerData.current().hero.info.skill = 63;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill kunai 7x");
            return;
        }
        if (s.equals("cung7x")) {
            PlayerData.current().hero.info.skill = 64;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill cung 7x");
            return;
        }
        if (s.equals("dao7x")) {
            PlayerData.current().hero.info.skill = 65;
            ChatLog.getInstance()
                    .addMessage("[mods.example] fake skill đao 7x");
            return;
        }
        if (s.equals("kiem7x")) {
            PlayerData.current().hero.info.skill = 61;
            ChatLog.getInstance().addMessage(
                    "[mods.example] fake skill kiếm 7x");
            return;
        }

                ChatLog.getInstance().addMessage(original);
    }

    private static void resetCounters() {
        PlayerData.current().hero.pathIndex = 0;
        PlayerData.current().hero.pathLength = 0;
    }

    public static void resetCooldowns() {
        for (int i = 0; i < MapObject.cooldowns.length; i++) {
            SkillCooldown skillcooldown = MapObject.cooldowns[i];
            if (skillcooldown != null) {
                skillcooldown.cooldown = 0;
                skillcooldown.elapsed = 0;
                skillcooldown.remaining = 0;
            }
        }
    }

    private static void goToNpc(int npc) {
        if (GameSettings.isActive()) {
            int kind = 3;
            switch (npc) {
                case 4:
                    kind = 5;
                    break;
                case 7:
                    kind = 3;
                    break;
                case 6:
                    kind = 3;
                    break;
                case 9:
                    kind = 4;
                    break;
                case 8:
                    kind = 4;
                    break;
                case 11:
                    kind = 6;
                    break;
                case 12:
                    kind = 6;
                    break;
                case 13:
                    kind = 6;
                    break;
                case 10:
                default:
                    return;
            }
            for (int k = 0; k < GameController.monsters.size(); k++) {
                Monster monster = (Monster) GameController.monsters.elementAt(k);
                if (monster != null && monster.type != null
                        && monster.type.kind == kind) {
                    int dx = Math.abs(PlayerData.current().x - monster.x);
                    int dy = Math.abs(PlayerData.current().y - monster.y);
                    if (dx > 48 || dy > 48)
                        SettingsMenu.moveToward(monster.x, monster.y);
                    PlayerData.current().monster = monster;
                    break;
                }
            }
        }
        GameController.getInstance().talkTo(npc);
    }

    public static void attackMonster(int skill) {
        if (skill < 0 || skill > 29 || GameSettings.isActive()) return;
        for (int j = 0; j < GameController.monsters.size(); j++) {
            Monster monster = (Monster) GameController.monsters.elementAt(j);
            if (monster == null || monster.status == 15) continue;
            boolean restoreAutoTarget = false;
            boolean restoreAutoKill = false;
            if (skill != Constants.attackKey) {
                if (GameSettings.autoTarget) {
                    restoreAutoTarget = true;
                    GameSettings.autoTarget = false;
                }
                if (GameSettings.autoKill) {
                    restoreAutoKill = true;
                    GameSettings.autoKill = false;
                }
                int dx = Math.abs(PlayerData.current().x - monster.x);
                int dy = Math.abs(PlayerData.current().y - monster.y);
                if (dx > 48 || dy > 48) {
                    teleporting = true;
                    boolean timedOut = false;
                    int waited = 0;
                    int startX = PlayerData.current().x;
                    int startY = PlayerData.current().y;
                    Viewport.sleep(250L);
                    SettingsMenu.moveToward(monster.x, monster.y);
                    ChatLog.getInstance().attack(skill, -1);
                    while (teleporting)
                        if (waited >= 100) {
                            timedOut = true;
                            break;
                        } else {
                            waited++;
                            Viewport.sleep(50L);
                        }
                    if (!timedOut) {
                        Viewport.sleep(250L);
                        SettingsMenu.moveToward(startX, startY);
                    }
                } else {
                    ChatLog.getInstance().attack(skill, -1);
                }
                if (restoreAutoTarget) GameSettings.autoTarget = true;
                if (restoreAutoKill) GameSettings.autoKill = true;
                return;
            }
            break;
        }
    }

    /** Uses the first inventory item whose template id is
         *  953-957 or 1249.
         */
    private static void useItem() {
        PlayerData data = PlayerData.current();
        if (data.items == null) {
            return;
        }
        for (int i = 0; i < data.items.length; i++) {
            ItemInstance item = data.items[i];
            if (item == null) {
                continue;
            }
            short id = item.template.id;
            if ((id >= 953 && id <= 957) || id == 1249) {
                ChatLog.getInstance().useItem(i);
                break;
            }
        }
    }

    /** Handles automatic-response chat messages (auto reply).
     */
    public static void onChatMessage(String text) {
        if (text.endsWith(Texts.attackSuffix) && autoAttackOnMessage) {
            ChatLog.getInstance().attack(Constants.attackKey, -1);
            return;
        }

        String pmSuffix = StringTable.get(30);
        if (text.endsWith(pmSuffix) && autoChat) {
            String sender = text.substring(0, text.indexOf(pmSuffix));

            // Reply to the sender with the configured messages.
            ChatLog.getInstance().sendTo(sender,
                    StringTable.get(31) + sender);
            ChatLog.getInstance().sendTo(sender,
                    StringTable.get(32) + PlayerData.current().name);
            if (autoMessages != null) {
                for (int i = 0; i < autoMessages.length; i++) {
                    ChatLog.getInstance().sendTo(sender, autoMessages[i]);
                }
            } else {
                ChatLog.getInstance().sendTo(sender, StringTable.get(33));
                ChatLog.getInstance().sendTo(sender, StringTable.get(34));
            }
        }
    }

                                                                        private String readTextResource() {
                  try {
                              InputStream is = this.getClass().getResourceAsStream((new String(new char[]{'/',  'x',  '1',  '/',  'H',  'u',  'o',  'n',  'g',  'D',  'a',  'n',  '.',  't',  'x',  't'})));
                              byte[] bytes = new byte[1024];
                              ByteArrayOutputStream text = new ByteArrayOutputStream();
                              for (int n; (n = is.read(bytes)) != -1; ) {
                                          text.write(bytes, 0, n);
                              }
                              is.close();
                              return new String(text.toByteArray(), "UTF-8");
                  } catch (IOException _e) {
                  }
                                            return null;
                  }
                  /**
                   * Initialize or reset default values for all static fields.
                   */
                  public static void cinitclone() {
                              speedLimit = 10;
                              digits = new char[]{ '0',  '1',  '2',  '3',  '4',  '5',  '6',  '7',  '8',  '9' };
                              reviveList = new Vector();
                              new Vector();
                              autoBuff = false;
                              avoidMonsters = false;
                              hpThreshold = 1000;
                              pauseMode = false;
                              autoChat = false;
                              autoAttackOnMessage = false;
                              autoDailyTask = false;
                              autoLoop = false;
                              reserved = false;
                              autoRevive = false;
                              hideItems = false;
                              showIds = false;
                              savedStats = new Hashtable();
                              teleporting = false;
                              savedPosition = null;
                  }

                  /** Clear all static fields to null/default on exit. */
                  public static void clears() {
                              instance = null;
                  speedLimit = 0;
                  digits = null;
                  reviveList = null;
                  autoBuff = false;
                  avoidMonsters = false;
                  hpThreshold = 0;
                  pauseMode = false;
                  autoChat = false;
                  autoAttackOnMessage = false;
                  autoDailyTask = false;
                  autoLoop = false;
                  reserved = false;
                  autoRevive = false;
                  hideItems = false;
                  showIds = false;
                  autoMessages = null;
                  chatLines = null;
                  chatDelay = 0;
                  savedStats = null;
                  teleporting = false;
                  savedPosition = null;
							  }
	              static {
	  			 			 Static.regClass(47);
	  			 			 cinitclone();
	  			         }
	  			                         }
