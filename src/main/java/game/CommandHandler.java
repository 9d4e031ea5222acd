package game;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class CommandHandler {

    // ── Auto flags and configuration ──
    public static int speedLimit;
    private static char[] digitChars;
    public static Vector reviveList;
    public static boolean autoBuff;
    public static boolean avoidMonsters;
    public static int hpThreshold;
    public static boolean autoLoot;
    public static boolean autoReply;
    public static boolean autoAttack;
    public static boolean autoTask;
    public static boolean autoBattle;
    public static boolean autoPickup;
    public static boolean autoRevive;
    public static boolean hideItems;
    public static boolean waitingForMove;
    private static boolean idleMode;
    public static String[] autoPmLines;
    public static String[] autoChatLines;
    public static long chatDelayMs;
    static SavedPosition savedPosition;

    private static CommandHandler instance;
    public String guideText = readGuideText();
    public TextBuffer buffer = new TextBuffer();
    private static Hashtable savedPositions;

    static {
        Static.regClass(47);
        cinitclone();
    }

    // ── Singleton ──
    public static CommandHandler getInstance() {
        if (instance == null) {
            instance = new CommandHandler();
        }
        return instance;
    }

    // ── Config loading ──
    public static void loadConfig() {
        String autoChat = Config.getValue("AutoChat");
        String chatSleep = Config.getValue("ChatSleep");
        String autoSms = Config.getValue("AutoSMS");
        if (autoChat != null) {
            autoChatLines = AutoSettingsMenu.splitString(autoChat, "/n");
        } else {
            autoChatLines = new String[]{"NinjaSchool Premium", "Mod by toolsite.example"};
        }
        if (chatSleep != null) {
            chatDelayMs = Long.parseLong(chatSleep);
        } else {
            chatDelayMs = 5000L;
        }
        if (autoSms != null) {
            autoPmLines = AutoSettingsMenu.splitString(autoSms, "\n");
        }
    }

    // ── String utility: check if all chars are digits (one to nine of them, so the number fits an int) ──
    private static boolean isDigits(String text) {
        boolean result = text.length() > 0 && text.length() < 10;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int mismatches = 0;
            for (int k = 0; k < 10; k++) {
                if (ch != digitChars[k]) {
                    mismatches++;
                }
                if (mismatches == 10) {
                    result = false;
                }
            }
        }
        return result;
    }

    // ── Main command dispatcher ──
    public final void handleCommand(String command) {
        if (command.length() == 0) {
            ChatWindow.getInstance().addMessage(command);
            return;
        }
        String lower;
        if ((lower = command.toLowerCase()).charAt(0) == 's' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                speedLimit = Integer.parseInt(arg);
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(6)).append(arg).toString());
            }
        } else if (lower.charAt(0) == 'n' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                if (savedPositions.isEmpty() || !savedPositions.containsKey(String.valueOf(Player.getPlayer().state.skill.key))) {
                    savedPositions.put(String.valueOf(Player.getPlayer().state.skill.key),
                            new SavedPosition(Player.getPlayer().state.offsetX, Player.getPlayer().state.offsetY, Player.getPlayer().state.offsetZ));
                }
                Player.getPlayer().state.offsetX = Integer.parseInt(arg);
                resetCounters();
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(8)).append(arg).toString());
            }
        } else if (lower.charAt(0) == 'c' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                if (savedPositions.isEmpty() || !savedPositions.containsKey(String.valueOf(Player.getPlayer().state.skill.key))) {
                    savedPositions.put(String.valueOf(Player.getPlayer().state.skill.key),
                            new SavedPosition(Player.getPlayer().state.offsetX, Player.getPlayer().state.offsetY, Player.getPlayer().state.offsetZ));
                }
                Player.getPlayer().state.offsetY = Integer.parseInt(arg);
                resetCounters();
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(9)).append(arg).toString());
            }
        } else if (lower.charAt(0) == 'm' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                if (savedPositions.isEmpty() || !savedPositions.containsKey(String.valueOf(Player.getPlayer().state.skill.key))) {
                    savedPositions.put(String.valueOf(Player.getPlayer().state.skill.key),
                            new SavedPosition(Player.getPlayer().state.offsetX, Player.getPlayer().state.offsetY, Player.getPlayer().state.offsetZ));
                }
                Player.getPlayer().state.offsetZ = Integer.parseInt(arg);
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(10)).append(arg).toString());
            }
        } else if (lower.charAt(0) == 'k' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(5)).append(arg).toString());
                attackWithSkill(Integer.parseInt(arg));
            }
        } else if (lower.length() > 1 && lower.charAt(0) == 't' && lower.charAt(1) == 'd' && isDigits(lower.substring(2, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(2, lower.length()))) {
                long delay;
                if ((delay = Long.parseLong(arg)) > 100L) {
                    delay = 100L;
                }
                Timing.delay = 100L - delay;
                main.screen.addMessage(new StringBuffer().append(Strings.get(15)).append(arg).toString());
            }
        } else if (lower.length() > 1 && lower.charAt(0) == 'h' && lower.charAt(1) == 'p' && isDigits(lower.substring(2, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(2, lower.length()))) {
                hpThreshold = Integer.parseInt(arg);
                main.screen.addMessage(new StringBuffer().append("Tránh quái khi HP xuống thấp hơn ").append(arg).toString());
            }
        } else if (lower.length() > 1 && lower.charAt(0) == 'u' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                Player.getPlayer().y -= Integer.parseInt(arg);
                ChatWindow.getInstance().refresh();
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(1)).append(arg).toString());
            }
        } else if (lower.equals("u")) {
            Player.getPlayer().y -= 100;
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(1)).toString());
        } else if (lower.length() > 1 && lower.charAt(0) == 'd' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                Player.getPlayer().y += Integer.parseInt(arg);
                ChatWindow.getInstance().refresh();
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(2)).append(arg).toString());
            }
        } else if (lower.equals("d")) {
            Player.getPlayer().y += 100;
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(2)).toString());
        } else if (lower.length() > 1 && lower.charAt(0) == 'l' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                AutoSettingsMenu.moveToPosition(Player.getPlayer().x - Integer.parseInt(arg), Player.getPlayer().y);
                ChatWindow.getInstance().refresh();
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(3)).append(arg).toString());
            }
        } else if (lower.equals("l")) {
            AutoSettingsMenu.moveToPosition(Player.getPlayer().x - 100, Player.getPlayer().y);
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(3)).toString());
        } else if (lower.length() > 1 && lower.charAt(0) == 'r' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                AutoSettingsMenu.moveToPosition(Player.getPlayer().x + Integer.parseInt(arg), Player.getPlayer().y);
                ChatWindow.getInstance().refresh();
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(4)).append(arg).toString());
            }
        } else if (lower.equals("r")) {
            AutoSettingsMenu.moveToPosition(Player.getPlayer().x + 100, Player.getPlayer().y);
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(4)).toString());
        } else if (lower.equals("bang")) {
            resetSlots();
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(7)).toString());
        } else if (lower.equals("nhatxa")) {
            AutoSettings.setFarPickup(!AutoSettings.farPickup);
        } else if (lower.charAt(0) == 'x' && isDigits(lower.substring(1, lower.length()))) {
            String arg;
            if (isDigits(arg = lower.substring(1, lower.length()))) {
                AutoSettings.customValueEnabled = true;
                AutoSettings.customValue = Integer.parseInt(arg);
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(26)).append(arg).toString());
            }
        } else if (lower.equals("ak")) {
            AutoSettings.setAutoKill(!AutoSettings.autoKill);
        } else if (lower.equals("atg")) {
            if (autoTask = !autoTask) {
                if (DailyQuestBot.running) {
                    main.screen.addMessage("Auto nhiệm vụ hàng ngày đang chạy. Chức năng này bị vô hiệu hóa để tránh xung đột!");
                    autoTask = false;
                    return;
                }
                if (AutoSettings.autoAttack) {
                    AutoSettings.setAutoAttack(false);
                }
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(36)).append(Strings.get(12)).toString());
            } else {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(36)).append(Strings.get(13)).toString());
            }
        } else if (lower.equals("at") || lower.equals("ts")) {
            AutoSettings.setAutoAttack(!AutoSettings.autoAttack);
        } else if (lower.equals("b")) {
            autoBattle = !autoBattle;
            new Thread(new BotLoop()).start();
        } else if (lower.equals("mv")) {
            AutoSettingsMenu.getInstance();
            AutoSettingsMenu.showMainMenu();
            main.screen.refreshMap();
            main.screen.refreshItems();
        } else if (lower.equals("an")) {
            useReturnItem();
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(25)).toString());
        } else if (lower.equals("af")) {
            ItemCollector.collect(Player.getPlayer().x, Player.getPlayer().y);
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(19)).append(ItemCollector.items.size()).toString());
        } else if (lower.equals("rg")) {
            ItemCollector.clear();
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(21)).toString());
        } else if (lower.equals("chs") || lower.equals("gb")) {
            AutoSettings.setAltMode(!AutoSettings.altMode);
        } else if (lower.equals("add") && Player.getPlayer().pet != null && Player.getPlayer().profile.classId == 6) {
            reviveList.addElement(Player.getPlayer().pet.name);
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("đã thêm ").append(Player.getPlayer().pet.name).append(" vào ds hồi sinh").toString());
        } else if (lower.equals("rhs") && Player.getPlayer().profile.classId == 6) {
            reviveList.removeAllElements();
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("reset ds hồi sinh").toString());
        } else if (lower.equals("ahs") && Player.getPlayer().profile.classId == 6) {
            if (autoRevive = !autoRevive) {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("tự động hồi sinh").append(Strings.get(12)).toString());
            } else {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("tự động hồi sinh").append(Strings.get(13)).toString());
            }
            new Thread(new HealLoop()).start();
        } else if (lower.equals("ack")) {
            if (AutoSettings.zoneSwitchAttack = !AutoSettings.zoneSwitchAttack) {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("đánh chuyển khu").append(Strings.get(12)).toString());
            } else {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("đánh chuyển khu").append(Strings.get(13)).toString());
            }
        } else if (lower.equals("g")) {
            if (Player.getPlayer().pet != null) {
                AutoSettingsMenu.moveToPosition(Player.getPlayer().pet.x, Player.getPlayer().pet.y);
            }
            if (Player.getPlayer().marker != null) {
                AutoSettingsMenu.moveToPosition(Player.getPlayer().marker.x, Player.getPlayer().marker.y);
            }
            if (Player.getPlayer().target != null) {
                AutoSettingsMenu.moveToPosition(Player.getPlayer().target.x, Player.getPlayer().target.y);
            }
            if (Player.getPlayer().lastMonster != null) {
                AutoSettingsMenu.moveToPosition(Player.getPlayer().lastMonster.x, Player.getPlayer().lastMonster.y);
            }
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(20)).append(Player.getPlayer().pet != null ? Player.getPlayer().pet.name : "").toString());
        } else if (lower.equals("i")) {
            if (Timing.savedX != 0 && Timing.savedY != 0) {
                AutoSettingsMenu.moveToPosition(Timing.savedX, Timing.savedY);
            }
            ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append(Strings.get(24)).toString());
        } else if (lower.equals("aq")) {
            MarkerRect marker = Player.getPlayer().marker;
            if (marker != null) {
                marker.x = -100;
                marker.y = -100;
            }
        } else if (lower.equals("avp")) {
            if (hideItems = !hideItems) {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("ẩn vật phẩm").append(Strings.get(12)).toString());
            } else {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("ẩn vật phẩm").append(Strings.get(13)).toString());
            }
        } else if (lower.equals("abf") && Player.getPlayer().profile.classId == 6) {
            if (autoBuff = !autoBuff) {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("auto buff").append(Strings.get(12)).toString());
            } else {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("auto buff").append(Strings.get(13)).toString());
            }
            new Thread(new BuffLoop()).start();
        } else if (lower.equals("bv")) {
            if (avoidMonsters = !avoidMonsters) {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("tránh quái").append(Strings.get(12)).toString());
                Timing.savedX = Player.getPlayer().x;
                Timing.savedY = Player.getPlayer().y;
            } else {
                ChatWindow.getInstance().addMessage(new StringBuffer().append(Strings.get(0)).append("tránh quái").append(Strings.get(13)).toString());
            }
        } else if (lower.equals("sv")) {
            savedPosition = new SavedPosition(Player.getPlayer().x, Player.getPlayer().y, GameConfig.mapId);
            main.screen.addMessage(new StringBuffer().append("Đã lưu vị trí tránh quái tại tọa độ hiện tại: (").append(Player.getPlayer().x).append(", ").append(Player.getPlayer().y).append(")").toString());
        } else if (lower.equals("y") && GameConfig.mapName.equals("Thạch không vực")) {
            AutoSettingsMenu.moveToPosition(1022, 602);
        } else if (lower.equals("y") && GameConfig.mapName.equals("Sinh tử vực")) {
            AutoSettingsMenu.moveToPosition(2533, 192);
        } else if (lower.equals("id")) {
            idleMode = !idleMode;
        } else if (lower.equals("hd")) {
            Game.getInstance().showDialog("Hướng Dẫn", guideText, false);
        } else if (lower.equals("nv") || lower.equals("anv")) {
            if (!DailyQuestBot.running) {
                ChatWindow.getInstance().addMessage("[bluefox] bật auto nhiệm vụ hàng ngày");
                new DailyQuestBot(true).start();
            } else {
                ChatWindow.getInstance().addMessage("[bluefox] tắt auto nhiệm vụ hàng ngày");
                new DailyQuestBot(false).start();
            }
        } else if (lower.equals("rd")) {
            useSkillOnTarget(4);
        } else if (lower.equals("ta")) {
            useSkillOnTarget(9);
        } else if (lower.equals("ta2")) {
            useSkillOnTarget(8);
        } else if (lower.equals("dp")) {
            useSkillOnTarget(7);
        } else if (lower.equals("dp2")) {
            useSkillOnTarget(6);
        } else if (lower.equals("ld")) {
            useSkillOnTarget(12);
        } else if (lower.equals("ld2")) {
            useSkillOnTarget(11);
        } else if (lower.equals("tc")) {
            useSkillOnTarget(13);
        } else if (lower.equals("tieu10x")) {
            Player.getPlayer().state.skill.id = 83;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill tiêu 10x");
        } else if (lower.equals("quat10x")) {
            Player.getPlayer().state.skill.id = 84;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill quạt 10x");
        } else if (lower.equals("kunai10x")) {
            Player.getPlayer().state.skill.id = 81;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill kunai 10x");
        } else if (lower.equals("cung10x")) {
            Player.getPlayer().state.skill.id = 82;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill cung 10x");
        } else if (lower.equals("dao10x")) {
            Player.getPlayer().state.skill.id = 80;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill đao 10x");
        } else if (lower.equals("kiem10x")) {
            Player.getPlayer().state.skill.id = 79;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill kiếm 10x");
        } else if (lower.equals("tieu8x")) {
            Player.getPlayer().state.skill.id = 78;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill tiêu 8x");
        } else if (lower.equals("quat8x")) {
            Player.getPlayer().state.skill.id = 77;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill quạt 8x");
        } else if (lower.equals("kunai8x")) {
            Player.getPlayer().state.skill.id = 75;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill kunai 8x");
        } else if (lower.equals("cung8x")) {
            Player.getPlayer().state.skill.id = 76;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill cung 8x");
        } else if (lower.equals("dao8x")) {
            Player.getPlayer().state.skill.id = 74;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill đao 8x");
        } else if (lower.equals("kiem8x")) {
            Player.getPlayer().state.skill.id = 73;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill kiếm 8x");
        } else if (lower.equals("tieu7x")) {
            Player.getPlayer().state.skill.id = 62;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill tiêu 7x");
        } else if (lower.equals("quat7x")) {
            Player.getPlayer().state.skill.id = 66;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill quạt 7x");
        } else if (lower.equals("kunai7x")) {
            Player.getPlayer().state.skill.id = 63;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill kunai 7x");
        } else if (lower.equals("cung7x")) {
            Player.getPlayer().state.skill.id = 64;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill cung 7x");
        } else if (lower.equals("dao7x")) {
            Player.getPlayer().state.skill.id = 65;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill đao 7x");
        } else if (lower.equals("kiem7x")) {
            Player.getPlayer().state.skill.id = 61;
            ChatWindow.getInstance().addMessage("[toolsite.example] fake skill kiếm 7x");
        } else {
            ChatWindow.getInstance().addMessage(command);
        }
    }

    // ── Counter reset ──
    private static void resetCounters() {
        Player.getPlayer().state.counter = 0;
        Player.getPlayer().state.hitCount = 0;
    }

    // ── Reset all slot entries ──
    public static void resetSlots() {
        for (int i = 0; i < MarkerRect.entries.length; i++) {
            CooldownEntry entry;
            if ((entry = MarkerRect.entries[i]) != null) {
                entry.remaining = 0;
                entry.lastUse = 0;
                entry.count = 0;
            }
        }
    }

    // ── Move next to a mob of the matching type, then use the skill ──
    private static void useSkillOnTarget(int skill) {
        if (AutoSettings.isFighting()) {
            int targetType;
            switch (skill) {
                case 6:
                case 7:
                    targetType = 3;
                    break;
                case 8:
                case 9:
                    targetType = 4;
                    break;
                case 11:
                case 12:
                case 13:
                    targetType = 6;
                    break;
                case 4:
                    targetType = 5;
                    break;
                default:
                    return;
            }

            for (int idx = 0; idx < Game.mobs.size(); idx++) {
                Mob mob;
                if ((mob = (Mob) Game.mobs.elementAt(idx)) != null
                        && mob.template != null && mob.template.type == targetType) {
                    int dx = Math.abs(Player.getPlayer().x - mob.x);
                    int dy = Math.abs(Player.getPlayer().y - mob.y);
                    if (dx > 48 || dy > 48) {
                        AutoSettingsMenu.moveToPosition(mob.x, mob.y);
                    }
                    Player.getPlayer().lastMonster = mob;
                    break;
                }
            }
        }
        Game.getInstance().useSkill(skill);
    }

    // ── Attack with skill ("k" command) ──
    public static void attackWithSkill(int skill) {
        if (skill < 0 || skill > 29 || AutoSettings.isFighting()) {
            return;
        }
        for (int i = 0; i < Game.mobs.size(); i++) {
            Mob mob;
            if ((mob = (Mob) Game.mobs.elementAt(i)) == null || mob.state == 15)
                continue;

            if (skill == GameConfig.slotId) break;

            // Auto attack and auto kill are paused while the skill is used
            boolean wasAutoAttack = false;
            boolean wasAutoKill = false;
            if (AutoSettings.autoAttack) {
                wasAutoAttack = true;
                AutoSettings.autoAttack = false;
            }
            if (AutoSettings.autoKill) {
                wasAutoKill = true;
                AutoSettings.autoKill = false;
            }

            int dx = Math.abs(Player.getPlayer().x - mob.x);
            int dy = Math.abs(Player.getPlayer().y - mob.y);
            boolean timedOut = false;
            if (dx > 48 || dy > 48) {
                // Too far away: move to the mob, use the skill, wait, then move back
                waitingForMove = true;
                int counter = 0;
                int startX = Player.getPlayer().x;
                int startY = Player.getPlayer().y;
                Timing.sleep(250L);
                AutoSettingsMenu.moveToPosition(mob.x, mob.y);
                ChatWindow.getInstance().useSkill(skill, -1);
                while (waitingForMove) {
                    if (counter >= 100) {
                        timedOut = true;
                        break;
                    }
                    counter++;
                    Timing.sleep(50L);
                }
                if (!timedOut) {
                    Timing.sleep(250L);
                    AutoSettingsMenu.moveToPosition(startX, startY);
                }
            } else {
                ChatWindow.getInstance().useSkill(skill, -1);
            }

            // Restore flags
            if (wasAutoAttack) {
                AutoSettings.autoAttack = true;
            }
            if (wasAutoKill) {
                AutoSettings.autoKill = true;
            }
            return;
        }
    }

    // ── Use the first inventory item with a matching id ──
    private static void useReturnItem() {
        Player player;
        if ((player = Player.getPlayer()).items != null) {
            for (int i = 0; i < player.items.length; i++) {
                if (player.items[i] != null) {
                    short itemId;
                    if ((itemId = player.items[i].template.id) >= 953 && itemId <= 957 || itemId == 1249) {
                        ChatWindow.getInstance().useItem(i);
                        return;
                    }
                }
            }
        }
    }

    // ── Incoming message handling ──
    public static void onMessageReceived(String message) {
        if (message.endsWith(Constants.attackTriggerSuffix) && autoAttack) {
            ChatWindow.getInstance().useSkill(GameConfig.slotId, -1);
        } else {
            String suffix = Strings.get(30);
            if (message.endsWith(suffix) && autoReply) {
                String sender = message.substring(0, message.indexOf(suffix));
                ChatWindow.getInstance().sendWhisper(sender, new StringBuffer().append(Strings.get(31)).append(sender).toString());
                ChatWindow.getInstance().sendWhisper(sender, new StringBuffer().append(Strings.get(32)).append(Player.getPlayer().name).toString());
                if (autoPmLines != null) {
                    for (int i = 0; i < autoPmLines.length; i++) {
                        ChatWindow.getInstance().sendWhisper(sender, autoPmLines[i]);
                    }
                } else {
                    ChatWindow.getInstance().sendWhisper(sender, Strings.get(33));
                    ChatWindow.getInstance().sendWhisper(sender, Strings.get(34));
                }
            }
        }
    }

    // ── Read guide text from /x1/HuongDan.txt ──
    private String readGuideText() {
        try {
            InputStream resourceAsStream;
            byte[] bs = new byte[(resourceAsStream = getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't'}))).available() + 1]; // "/x1/HuongDan.txt"
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            for (int n; (n = resourceAsStream.read(bs)) != -1; ) {
                text.write(bs, 0, n);
            }
            resourceAsStream.close();
            return new String(text.toByteArray(), "UTF-8");
        } catch (IOException e1) {
            return null;
        }
    }

    public static void cinitclone() {
        speedLimit = 10;
        digitChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        reviveList = new Vector<>();
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 1000;
        autoLoot = false;
        autoReply = false;
        autoAttack = false;
        autoTask = false;
        autoBattle = false;
        autoPickup = false;
        autoRevive = false;
        hideItems = false;
        idleMode = false;
        savedPositions = new Hashtable<>();
        waitingForMove = false;
        savedPosition = null;
    }

    public static void clears() {
        instance = null;
        speedLimit = 0;
        digitChars = null;
        reviveList = null;
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 0;
        autoLoot = false;
        autoReply = false;
        autoAttack = false;
        autoTask = false;
        autoBattle = false;
        autoPickup = false;
        autoRevive = false;
        hideItems = false;
        idleMode = false;
        autoPmLines = null;
        autoChatLines = null;
        chatDelayMs = 0L;
        savedPositions = null;
        waitingForMove = false;
        savedPosition = null;
    }
}
