package chat.command;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class ChatCommandHandler {
    private static ChatCommandHandler instance;

    public Notifier alerts;

    public String guideText;

    public static int skillRange;

    private static char[] digits;
    public static boolean autoBuff;

    public static boolean avoidMonsters;

    public static int hpThreshold;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public ChatCommandHandler() {
        this.guideText = readGuideFile();

        this.alerts = new Notifier();
    }

    public static ChatCommandHandler getInstance() {
        if (instance == null) {
            instance = new ChatCommandHandler();
        }
        return instance;
    }

    public static void loadConfig() {
        String autoChat = Config.get("AutoChat");
        String chatSleep = Config.get("ChatSleep");
        String autoSms = Config.get("AutoSMS");
        if(autoChat != null) {
             chatLines = GameSettings.splitString(autoChat, "/n");
        } else {
            chatLines = new String[] {"NinjaSchool Premium", "Mod by modsite.example"};
        }
        if(chatSleep != null) {
             chatDelay = Long.parseLong(chatSleep);
        } else {
             chatDelay = 5000L;
        }
        if(autoSms != null) {
             autoMessages = GameSettings.splitString(autoSms, "\n");
        }
    }

    private static boolean isDigits(String text) {
        boolean digitsOnly = text.length() < 10;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int mismatches = 0;
            for (int j = 0; j < 10; j++) {
                if (ch != digits[j]) {
                    mismatches++;
                }
                if (mismatches == 10) {
                    digitsOnly = false;
                }
            }
        }
        return digitsOnly;
    }

    public final void processCommand(String input) {
        String cmd = input.toLowerCase();
        String param;

        if (cmd.length() > 1 && cmd.charAt(0) == 's' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                skillRange = Integer.parseInt(param);
                Messenger.getInstance()
                        .sendChat(Texts.get(0) + Texts.get(6) + param);
            }
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'n' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                if (savedSkills.isEmpty() || !savedSkills
                        .containsKey(String.valueOf(GameState.getInstance().mySkill.template.id))) {
                    savedSkills.put(
                            String.valueOf(GameState.getInstance().mySkill.template.id),
                            new Point(GameState.getInstance().mySkill.range,
                                    GameState.getInstance().mySkill.coolDown,

                                    GameState.getInstance().mySkill.manaUse));
                }

                GameState.getInstance().mySkill.range = Integer.parseInt(param);

                resetCounters();

                Messenger.getInstance()
                        .sendChat(Texts.get(0) + Texts.get(8) + param);
            }
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'c' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                if (savedSkills.isEmpty() || !savedSkills
                        .containsKey(String.valueOf(GameState.getInstance().mySkill.template.id))) {
                    savedSkills.put(
                            String.valueOf(GameState.getInstance().mySkill.template.id),
                            new Point(GameState.getInstance().mySkill.range,
                                    GameState.getInstance().mySkill.coolDown,

                                    GameState.getInstance().mySkill.manaUse));
                }

                GameState.getInstance().mySkill.coolDown = Integer.parseInt(param);

                resetCounters();

                Messenger.getInstance()
                        .sendChat(Texts.get(0) + Texts.get(9) + param);
            }
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'm' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                if (savedSkills.isEmpty() || !savedSkills
                        .containsKey(String.valueOf(GameState.getInstance().mySkill.template.id))) {
                    savedSkills.put(
                            String.valueOf(GameState.getInstance().mySkill.template.id),
                            new Point(GameState.getInstance().mySkill.range,
                                    GameState.getInstance().mySkill.coolDown,

                                    GameState.getInstance().mySkill.manaUse));
                }

                GameState.getInstance().mySkill.manaUse =
                        Integer.parseInt(param);

                Messenger.getInstance()
                        .sendChat(Texts.get(0) + Texts.get(10) + param);
            }
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'k' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                Messenger.getInstance().sendChat(
                        Texts.get(0) + Texts.get(5) + param);

                attackWithSkill(Integer.parseInt(param));
            }
            return;
        }

        if (cmd.length() > 2 && cmd.charAt(0) == 't' && cmd.charAt(1) == 'd' && isDigits(cmd.substring(2, cmd.length()))) {
            param = cmd.substring(2, cmd.length());
            if (isDigits(param)) {
                long speed = Long.parseLong(param);
                if (speed > 100L) {
                    speed = 100L;
                }
                Position.delay = 100L - speed;
                main.canvas.showInfo(Texts.get(15) + param);
            }
            return;
        }

        if (cmd.length() > 2 && cmd.charAt(0) == 'h' && cmd.charAt(1) == 'p' && isDigits(cmd.substring(2, cmd.length()))) {
            param = cmd.substring(2, cmd.length());
            if (isDigits(param)) {
                hpThreshold = Integer.parseInt(param);
                main.canvas.showInfo("Tránh quái khi HP xuống thấp hơn " + param);
            }
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'u' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                GameState.getInstance().y -= Integer.parseInt(param);
                Messenger.getInstance().update();
                Messenger.getInstance().sendChat(
                        Texts.get(0) + Texts.get(1) + param);
            }
            return;
        }

        if (cmd.equals("u")) {
            GameState.getInstance().y -= 100;
            Messenger.getInstance().sendChat(
                    Texts.get(0) + Texts.get(1));
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'd' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                GameState.getInstance().y += Integer.parseInt(param);
                Messenger.getInstance().update();
                Messenger.getInstance().sendChat(
                        Texts.get(0) + Texts.get(2) + param);
            }
            return;
        }

        if (cmd.equals("d")) {
            GameState.getInstance().y += 100;
            Messenger.getInstance().sendChat(
                    Texts.get(0) + Texts.get(2));
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'l' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                GameSettings.moveTowards(GameState.getInstance().x - Integer.parseInt(param),
                        GameState.getInstance().y);
                Messenger.getInstance().update();
                Messenger.getInstance().sendChat(
                        Texts.get(0) + Texts.get(3) + param);
            }
            return;
        }

        if (cmd.equals("l")) {
            GameSettings.moveTowards(GameState.getInstance().x - 100, GameState.getInstance().y);
            Messenger.getInstance().sendChat(
                    Texts.get(0) + Texts.get(3));
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'r' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                GameSettings.moveTowards(GameState.getInstance().x + Integer.parseInt(param),
                        GameState.getInstance().y);
                Messenger.getInstance().update();
                Messenger.getInstance().sendChat(
                        Texts.get(0) + Texts.get(4) + param);
            }
            return;
        }

        if (cmd.equals("r")) {
            GameSettings.moveTowards(GameState.getInstance().x + 100, GameState.getInstance().y);
            Messenger.getInstance().sendChat(
                    Texts.get(0) + Texts.get(4));
            return;
        }

        if (cmd.equals("bang")) {
            resetSkillCooldowns();
            Messenger.getInstance()
                    .sendChat(Texts.get(0) + Texts.get(7));
            return;
        }

        if (cmd.equals("nhatxa")) {
            Settings.setPickFar(!Settings.pickFar);
            return;
        }

        if (cmd.length() > 1 && cmd.charAt(0) == 'x' && isDigits(cmd.substring(1, cmd.length()))) {
            param = cmd.substring(1, cmd.length());
            if (isDigits(param)) {
                Settings.pickRangeOn = true;
                Settings.pickRange = Integer.parseInt(param);
                Messenger.getInstance()
                        .sendChat(Texts.get(26) + param);
            }
            return;
        }

        if (cmd.equals("ak")) {
            Settings.setAutoKill(!Settings.autoKill);
            return;
        }

        if (cmd.equals("atg")) {
            autoQuest = !autoQuest;
            if (autoQuest) {
                if (AutoTask.running) {
                    main.canvas.showInfo("Auto nhiệm vụ hàng ngày đang chạy. Chức năng này bị vô hiệu hóa để tránh xung đột!");
                    autoQuest = false;
                    return;
                }
                if (Settings.autoTrain) {
                    Settings.setAutoTrain(false);
                }
                Messenger.getInstance().sendChat(
                        Texts.get(0) + Texts.get(36) + Texts.get(12));
            } else {
                Messenger.getInstance().sendChat(
                        Texts.get(0) + Texts.get(36) + Texts.get(13));
            }
            return;
        }

        if(cmd.equals("at") || cmd.equals("ts")) {
            Settings.setAutoTrain(!Settings.autoTrain);
            return;
        }

        if (cmd.equals("b")) {
            botRunning = !botRunning;
            new Thread(new BotRunner()).start();
            return;
        }

        if (cmd.equals("mv")) {
            GameSettings.getInstance();
            GameSettings.showAutoMenu();
            main.canvas.resetMenu();
            main.canvas.openMenu();
            return;
        }

        if (cmd.equals("an")) {
            useHpPotion();
            Messenger.getInstance()
                    .sendChat(Texts.get(0) + Texts.get(25));
            return;
        }

        if (cmd.equals("af")) {
            ItemList.add(GameState.getInstance().x,
                    GameState.getInstance().y);
            Messenger.getInstance()
                    .sendChat(Texts.get(0) + Texts.get(19) + ItemList.items.size());
            return;
        }

        if (cmd.equals("rg")) {
            ItemList.clear();
            Messenger.getInstance().sendChat(
                    Texts.get(0) + Texts.get(21));
            return;
        }

        if(cmd.equals("chs") || cmd.equals("gb")) {
            Settings.setAutoGather(!Settings.autoGather);
            return;
        }

        if (cmd.equals("add") && GameState.getInstance().focusChar != null && GameState.getInstance()
                .classInfo.id == 6) {
            revivalList.addElement(GameState.getInstance().focusChar.name);
            Messenger.getInstance().sendChat(Texts.get(0) + "đã thêm " + GameState.getInstance().focusChar.name + " vào ds hồi sinh");
            return;
        }

        if (cmd.equals("rhs") && GameState.getInstance().classInfo.id == 6) {
            revivalList.removeAllElements();
            Messenger.getInstance().sendChat(Texts.get(0) + "reset ds hồi sinh");
            return;
        }

        if (cmd.equals("ahs") && GameState.getInstance().classInfo.id == 6) {
            autoRevive = !autoRevive;
            if (autoRevive) {
                Messenger.getInstance().sendChat(Texts.get(0) + "tự động hồi sinh" + Texts.get(12));
            } else {
                Messenger.getInstance().sendChat(Texts.get(0) + "tự động hồi sinh" + Texts.get(13));
            }
            new Thread(new ReviveLoop()).start();
            return;
        }

        if (cmd.equals("ack")) {
            Settings.attackChangeZone = !Settings.attackChangeZone;
            if (Settings.attackChangeZone) {
                Messenger.getInstance().sendChat(
                        Texts.get(0) + "đánh chuyển khu" + Texts.get(12));
            } else {
                Messenger.getInstance().sendChat(
                        Texts.get(0) + "đánh chuyển khu" + Texts.get(13));
            }
            return;
        }

        if (cmd.equals("g")) {
            if (GameState.getInstance().focusChar != null) {
                GameSettings.moveTowards(GameState.getInstance().focusChar.x,
                        GameState.getInstance().focusChar.y);
            }

            if (GameState.getInstance().focusMarker != null) {
                GameSettings.moveTowards(GameState.getInstance().focusMarker.x,
                        GameState.getInstance().focusMarker.y);
            }

            if (GameState.getInstance().focusPoint != null) {
                GameSettings.moveTowards(GameState.getInstance().focusPoint.x,
                        GameState.getInstance().focusPoint.y);
            }

            if (GameState.getInstance().focusMob != null) {
                GameSettings.moveTowards(GameState.getInstance().focusMob.x,
                        GameState.getInstance().focusMob.y);
            }

            Messenger.getInstance().sendChat(
                    Texts.get(0) + Texts.get(20) +
                            (GameState.getInstance().focusChar != null ? GameState.getInstance().focusChar.name : ""));
            return;
        }

        if(cmd.equals("i")) {
            if (Position.savedX != 0 && Position.savedY != 0) {
                GameSettings.moveTowards(Position.savedX, Position.savedY);
            }
            Messenger.getInstance().sendChat(Texts.get(0) + Texts.get(24));
            return;
        }

        if(cmd.equals("aq")) {
            Marker marker = GameState.getInstance().focusMarker;

            if (marker != null) {
                marker.x = -100;
                marker.y = -100;
            }
            return;
        }

        if(cmd.equals("avp")) {
            hideItems = !hideItems;

            if(hideItems) {
                Messenger.getInstance().sendChat(Texts.get(0) + "ẩn vật phẩm" + Texts.get(12));
            } else {
                Messenger.getInstance().sendChat(Texts.get(0) + "ẩn vật phẩm" + Texts.get(13));
            }
            return;
        }

        if (cmd.equals("abf") && GameState.getInstance().classInfo.id == 6) {
            autoBuff = !autoBuff;

            if(autoBuff) {
                Messenger.getInstance().sendChat(Texts.get(0) + "auto buff" + Texts.get(12));
            } else {
                Messenger.getInstance().sendChat(Texts.get(0) + "auto buff" + Texts.get(13));
            }
            new Thread(new BuffLoop()).start();
            return;
        }

        if(cmd.equals("bv")) {
            avoidMonsters = !avoidMonsters;
            if(avoidMonsters) {
                Messenger.getInstance().sendChat(Texts.get(0) + "tránh quái" + Texts.get(12));
                
                Position.savedX = GameState.getInstance().x;
                Position.savedY = GameState.getInstance().y;
            } else {
                Messenger.getInstance().sendChat(Texts.get(0) + "tránh quái" + Texts.get(13));
            }
            return;
        }

        if(cmd.equals("sv")) {
            savedPosition = new Point(GameState.getInstance().x,
                    GameState.getInstance().y, Constants.mapId);
            main.canvas.showInfo("Đã lưu vị trí tránh quái tại tọa độ hiện tại: (" + GameState.getInstance().x + ", " + GameState.getInstance().y + ")");
            return;
        }

        if(cmd.equals("y") && Constants.mapName.equals("Thạch không vực")) {
            GameSettings.moveTowards(1022, 602);
            return;
        }

        if(cmd.equals("y") && Constants.mapName.equals("Sinh tử vực")) {
            GameSettings.moveTowards(2533, 192);
            return;
        }

        if(cmd.equals("id")) {
            idMode = !idMode;
            return;
        }

        if(cmd.equals("hd")) {
            Player.getHandler().open("Hướng Dẫn", guideText, false);
            return;
        }

        if(cmd.equals("nv") || cmd.equals("anv")) {
            if (!AutoTask.running) {
                Messenger.getInstance().sendChat("[toolbox] bật auto nhiệm vụ hàng ngày");
                new AutoTask(true).start();
            } else {
                Messenger.getInstance().sendChat("[toolbox] tắt auto nhiệm vụ hàng ngày");
                new AutoTask(false).start();
            }
            return;
        }

        if(cmd.equals("rd")) {
            castSkillType(4);
            return;
        }

        if(cmd.equals("ta")) {
            castSkillType(9);
            return;
        }

        if(cmd.equals("ta2")) {
            castSkillType(8);
            return;
        }

        if(cmd.equals("dp")) {
            castSkillType(7);
            return;
        }

        if(cmd.equals("dp2")) {
            castSkillType(6);
            return;
        }

        if(cmd.equals("ld")) {
            castSkillType(12);
            return;
        }

        if(cmd.equals("ld2")) {
            castSkillType(11);
            return;
        }

        if(cmd.equals("tc")) {
            castSkillType(13);
            return;
        }

        if(cmd.equals("tieu10x")) {
            GameState.getInstance().mySkill.template.type = 83;
            Messenger.getInstance().sendChat("[modsite.example] fake skill tiêu 10x");
            return;
        }

        if(cmd.equals("quat10x")) {
            GameState.getInstance().mySkill.template.type = 84;
            Messenger.getInstance().sendChat("[modsite.example] fake skill quạt 10x");
            return;
        }

        if(cmd.equals("kunai10x")) {
            GameState.getInstance().mySkill.template.type = 81;
            Messenger.getInstance().sendChat("[modsite.example] fake skill kunai 10x");
            return;
        }

        if(cmd.equals("cung10x")) {
            GameState.getInstance().mySkill.template.type = 82;
            Messenger.getInstance().sendChat("[modsite.example] fake skill cung 10x");
            return;
        }

        if(cmd.equals("dao10x")) {
            GameState.getInstance().mySkill.template.type = 80;
            Messenger.getInstance().sendChat("[modsite.example] fake skill đao 10x");
            return;
        }

        if(cmd.equals("kiem10x")) {
            GameState.getInstance().mySkill.template.type = 79;
            Messenger.getInstance().sendChat("[modsite.example] fake skill kiếm 10x");
            return;
        }

        if(cmd.equals("tieu8x")) {
            GameState.getInstance().mySkill.template.type = 78;
            Messenger.getInstance().sendChat("[modsite.example] fake skill tiêu 8x");
            return;
        }

        if(cmd.equals("quat8x")) {
            GameState.getInstance().mySkill.template.type = 77;
            Messenger.getInstance().sendChat("[modsite.example] fake skill quạt 8x");
            return;
        }

        if(cmd.equals("kunai8x")) {
            GameState.getInstance().mySkill.template.type = 75;
            Messenger.getInstance().sendChat("[modsite.example] fake skill kunai 8x");
            return;
        }

        if(cmd.equals("cung8x")) {
            GameState.getInstance().mySkill.template.type = 76;
            Messenger.getInstance().sendChat("[modsite.example] fake skill cung 8x");
            return;
        }

        if(cmd.equals("dao8x")) {
            GameState.getInstance().mySkill.template.type = 74;
            Messenger.getInstance().sendChat("[modsite.example] fake skill đao 8x");
            return;
        }

        if(cmd.equals("kiem8x")) {
            GameState.getInstance().mySkill.template.type = 73;
            Messenger.getInstance().sendChat("[modsite.example] fake skill kiếm 8x");
            return;
        }

        if(cmd.equals("tieu7x")) {
            GameState.getInstance().mySkill.template.type = 62;
            Messenger.getInstance().sendChat("[modsite.example] fake skill tiêu 7x");
            return;
        }

        if(cmd.equals("quat7x")) {
            GameState.getInstance().mySkill.template.type = 66;
            Messenger.getInstance().sendChat("[modsite.example] fake skill quạt 7x");
            return;
        }

        if(cmd.equals("kunai7x")) {
            GameState.getInstance().mySkill.template.type = 63;
            Messenger.getInstance().sendChat("[modsite.example] fake skill kunai 7x");
            return;
        }

        if(cmd.equals("cung7x")) {
            GameState.getInstance().mySkill.template.type = 64;
            Messenger.getInstance().sendChat("[modsite.example] fake skill cung 7x");
            return;
        }

        if(cmd.equals("dao7x")) {
            GameState.getInstance().mySkill.template.type = 65;
            Messenger.getInstance().sendChat("[modsite.example] fake skill đao 7x");
            return;
        }

        if(cmd.equals("kiem7x")) {
            GameState.getInstance().mySkill.template.type = 61;
            Messenger.getInstance().sendChat("[modsite.example] fake skill kiếm 7x");
            return;
        }

        Messenger.getInstance().sendChat(input);
    }

    private static void resetCounters() {
        GameState.getInstance().mySkill.lastUseTime = 0;
        GameState.getInstance().mySkill.coolDownLeft = 0;
    }

    public static void resetSkillCooldowns() {
        for (int i = 0; i < Marker.entries.length; i++) {
            CooldownEntry entry = Marker.entries[i];
            if (entry != null) {
                entry.startTime = 0;
                entry.remaining = 0;

                entry.duration = 0;
            }
        }
    }
    private static void castSkillType(int skillType) {
        if(Settings.isRunning()) {
            int mobType;

            switch (skillType) {
                case 4:
                    mobType = 5;
                    break;
                case 11:
                case 13:
                case 12:
                    mobType = 6;
                    break;
                case 6:
                case 7:
                    mobType = 3;
                    break;

                case 8:
                case 9:
                    mobType = 4;
                    break;
                default:
                    return;
            }

            for (int i = 0; i < Player.mobs.size(); i++) {
                Monster m = (Monster) Player.mobs.elementAt(i);
                if (m != null && m.template != null &&
                        m.template.type == mobType) {
                    int dx = Math.abs(GameState.getInstance().x - m.x);
                    int dy = Math.abs(GameState.getInstance().y - m.y);
                    if (dx > 48 || dy > 48) {
                        GameSettings.moveTowards(m.x, m.y);
                    }
                    GameState.getInstance().focusMob = m;

                    break;
                }
            }
        }

        Player.getHandler().castSkill(skillType);
    }
    public static void attackWithSkill(int skillId) {
        if(skillId < 0 || skillId > 29 || Settings.isRunning()) {
            return;
        }

        Monster target = null;
        for (int i = 0; i < Player.mobs.size(); i++) {
            Monster m = (Monster) Player.mobs.elementAt(i);
            if (m != null && m.status != 15) {
                target = m;
                break;
            }
        }
        if (target == null) {
            return;
        }
        if(skillId == Constants.zoneId) {
            return;
        }
        boolean autoATWasOn = false;
        boolean autoAKWasOn = false;
        if (Settings.autoTrain) {
            Settings.autoTrain = false;
            autoATWasOn = true;
        }
        if (Settings.autoKill) {
            Settings.autoKill = false;
            autoAKWasOn = true;
        }
        int dx = Math.abs(GameState.getInstance().x - target.x);
        int dy = Math.abs(GameState.getInstance().y - target.y);
        boolean timedOut = false;
        if (dx > 48 || dy > 48) {
            // Go next to the target, send the request, wait up to 100 steps for the flag to clear, then go back.
            waitingTeleport = true;
            int timeout = 0;
            int returnX = GameState.getInstance().x;
            int returnY = GameState.getInstance().y;
            Position.sleep(250L);
            GameSettings.moveTowards(target.x, target.y);
            Messenger.getInstance().requestZone(skillId, -1);
            while (waitingTeleport) {
                if (timeout >= 100) {
                    timedOut = true;
                    break;
                }
                timeout++;
                Position.sleep(50L);
            }
            if (!timedOut) {
                Position.sleep(250L);
                GameSettings.moveTowards(returnX, returnY);
            }
        } else {
            Messenger.getInstance().requestZone(skillId, -1);
        }
        if (autoATWasOn) {
            Settings.autoTrain = true;
        }
        if (autoAKWasOn) {
            Settings.autoKill = true;
        }
    }

    private static void useHpPotion() {
        GameState gs = GameState.getInstance();
        if (gs.items == null) {
            return;
        }
        for (int i = 0; i < gs.items.length; i++) {
            if (gs.items[i] == null) {
                continue;
            }
            short itemId = gs.items[i].template.id;
            if ((itemId >= 953 && itemId <= 957) || itemId == 1249) {
                Messenger.getInstance().useItem(i);
                return;
            }
        }
    }

    public static void onChatMessage(String message) {
        if(message.endsWith(Resources.endMessage)  && autoAttack) {
            Messenger.getInstance().requestZone(Constants.zoneId, -1);
            return;
        }

        String suffix = Texts.get(30);
        if(message.endsWith(suffix) && autoReply) {
            String player = message.substring(0, message.indexOf(suffix));
            Messenger.getInstance().sendPrivate(player, Texts.get(31) + player);
            Messenger.getInstance().sendPrivate(player, Texts.get(32) + GameState.getInstance().name);

            if(autoMessages != null) {
                for (int i = 0; i < autoMessages.length; i++) {
                    Messenger.getInstance().sendPrivate(player, autoMessages[i]);
                }
            } else {
                Messenger.getInstance().sendPrivate(player, Texts.get(33));
                Messenger.getInstance().sendPrivate(player, Texts.get(34));
            }
        }
    }

    private String readGuideFile() {
        try {
            byte[] buffer;
            InputStream is = this.getClass().getResourceAsStream(new String(new char[] { '/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't' }));
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            buffer = new byte[1024];
            int count;
            while ((count = is.read(buffer)) != -1) {
                text.write(buffer, 0, count);
            }
            is.close();
            return new String(text.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static void cinitclone() {
        skillRange = 10;

        digits = new char[] {'0','1', '2', '3', '4', '5', '6', '7', '8', '9'};

        revivalList = new Vector();

        autoBuff = false;
        avoidMonsters = false;

        hpThreshold = 1000;

        pendingFlag = false;
        autoReply = false;
        autoAttack = false;
        autoQuest = false;
        botRunning = false;

        hiddenFlag = false;
        autoRevive = false;
        hideItems = false;
        idMode = false;

        savedSkills = new Hashtable();

        waitingTeleport = false;
        savedPosition = null;
    }

    public static void clears() {
        instance = null;
        skillRange = 0;
        digits = null;
        revivalList = null;
        autoBuff = false;
        avoidMonsters = false;
        hpThreshold = 0;
        pendingFlag = false;
        autoReply = false;
        autoAttack = false;
        autoQuest = false;
        botRunning = false;
        hiddenFlag = false;
        autoRevive = false;
        hideItems = false;
        idMode = false;
        autoMessages = null;
        chatLines = null;
        chatDelay = 0L;
        savedSkills = null;
        waitingTeleport = false;
        savedPosition = null;
    }

    public static boolean hideItems;
    public static boolean autoAttack;
    public static boolean autoQuest;
    public static boolean autoRevive;

    public static Vector revivalList;
    public static boolean pendingFlag;
    public static boolean autoReply;
    public static String[] autoMessages;
    public static String[] chatLines;
    public static long chatDelay;

    private static boolean idMode;
    public static boolean botRunning;

    public static boolean hiddenFlag;

    private static Hashtable savedSkills;
    public static boolean waitingTeleport;
    static Point savedPosition;
}
