package chat.command;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class GameSettings {
    private static GameSettings instance;

    public final MenuItem addToPickList = new MenuItem("Thêm vào d.s nhặt", 66607);

    static {
        Static.regClass(51);
        cinitclone();
    }

    public GameSettings() {
        new Texts();
        try {
            RecordStore rs = lib.RecordStore.ipenRecordStore("chipAutoSetting", false);
            if (rs != null && rs.getNumRecords() == 8) {
                String autoHeal = new String(rs.getRecord(1));
                String autoCall = new String(rs.getRecord(2));
                String autoRepeat = new String(rs.getRecord(3));
                String optF5 = new String(rs.getRecord(4));
                String optF6 = new String(rs.getRecord(5));
                String optF7 = new String(rs.getRecord(6));
                String delayStr = new String(rs.getRecord(7));
                String notePad = new String(rs.getRecord(8));
                Settings.autoHeal = autoHeal.equals("true");
                Settings.autoCall = autoCall.equals("true");
                Settings.autoRepeat = autoRepeat.equals("true");
                Settings.flags[0] = optF5.equals("true");
                Settings.flags[1] = optF6.equals("true");
                Settings.flags[2] = optF7.equals("true");
                Settings.note = notePad;
                try {
                    Settings.delay = Integer.parseInt(delayStr);
                } catch (NumberFormatException nfe) {
                    Settings.delay = 300;
                }
                rs.closeRecordStore();
            } else if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException rse) {
            Notifier.report("chipAutoSetting");
        }

        ChatCommandHandler.loadConfig();
        Notifier.init();

        try {
            RecordStore rs2 = lib.RecordStore.ipenRecordStore("chipOtherSetting", false);
            if (rs2 != null && rs2.getNumRecords() == 4) {
                String autoReply = new String(rs2.getRecord(1));
                String autoAttack = new String(rs2.getRecord(2));
                String hideUi = new String(rs2.getRecord(3));
                String consignment = new String(rs2.getRecord(4));
                ChatCommandHandler.autoReply = autoReply.equals("true");
                ChatCommandHandler.autoAttack = autoAttack.equals("true");
                ChatCommandHandler.hiddenFlag = hideUi.equals("true");
                ChatCommandHandler.pendingFlag = consignment.equals("true");
                rs2.closeRecordStore();
            } else if (rs2 != null) {
                rs2.closeRecordStore();
            }
        } catch (RecordStoreException rse2) {
            Notifier.report("chipOtherSetting");
        }
        Dialog.show(Texts.get(17), 150, Colors.defaultColor);
        Canvas.getInstance().showMessage(Resources.icons[0], Texts.get(16), Texts.get(17));
    }

    public static GameSettings getInstance() {
        if (instance == null) {
            instance = new GameSettings();
        }
        return instance;
    }

    public static void addSettingsEntry(Vector vector) {
        vector.insertElementAt(new MenuItem(Texts.get(16), 6660), 1);
    }

    public final MenuItem useMultiple = new MenuItem("Sử dụng nhiều", 66608);

    public final void handleCommand(int command, Object args) {
        switch (command) {
case 66607:
            Notifier.notifyPosition(GameState.getInstance().items[Player.selected].skill.x, GameState.getInstance().items[Player.selected].skill.y);
            return;
case 66608:
            main.screen.inputBox.show("Nhập số lượng:", new MenuItem(Resources.okLabel, 66609), 1);
            return;
case 66609:
            String inputValue = main.screen.inputBox.textField.getValue();
            main.screen.reset();
            if (inputValue.equals("")) {
                main.screen.showError(Resources.invalidNumber);
                return;
            }
            try {
                int qty = Integer.parseInt(inputValue);
                if (qty <= 0) {
                    main.screen.showError(Resources.invalidNumber);
                    return;
                }
                if (qty > GameState.getInstance().items[Player.selected].count) {
                    qty = GameState.getInstance().items[Player.selected].count;
                }
                for (int i = 0; i < qty; i++) {
                    Messenger.getInstance().useItem(Player.selected);
                }
                return;
            } catch (NumberFormatException e) {
                main.screen.showError(Resources.invalidNumber);
                return;
            }
case 6660:
            MenuList settingsMenu = new MenuList();
            settingsMenu.addElement(new MenuItem((Settings.massacre ? "Tắt " : "Bật ") + "tàn sát", 66601));
            settingsMenu.addElement(new MenuItem("Auto NV hàng ngày", 66606));
            settingsMenu.addElement(new MenuItem((Settings.autoFight ? "Tắt " : "Bật ") + "tự đánh", 66602));
            settingsMenu.addElement(new MenuItem((Settings.autoRevive ? "Tắt " : "Bật ") + "hồi sinh", 66603));
            settingsMenu.addElement(new MenuItem("Fake skill", 666010));
            settingsMenu.addElement(new MenuItem("Cài đặt", 66604));
            settingsMenu.addElement(new MenuItem("Hướng dẫn", 66605));
            main.screen.menu.show(settingsMenu);
            return;
case 66601:
            Settings.setMassacre(!Settings.massacre);
            return;
case 66602:
            Settings.setAutoFight(!Settings.autoFight);
            return;
case 66603:
            Settings.setAutoRevive(!Settings.autoRevive);
            return;
case 66604:
            showAutoMenu();
            return;
case 66606:
            if (!AutoTask.running) {
                Messenger.getInstance().sendChat(Texts.get(0) + "auto nhiệm vụ hàng ngày" + Texts.get(12));
                (new AutoTask(true)).start();
            } else {
                Messenger.getInstance().sendChat(Texts.get(0) + "auto nhiệm vụ hàng ngày" + Texts.get(13));
                (new AutoTask(false)).start();
            }
            return;
case 66605:
            Player.getHandler().open("Hướng Dẫn", ChatCommandHandler.getInstance().guideText, false);
            return;
case 666010:
            MenuList fakeSkillMenu = new MenuList();
            fakeSkillMenu.addElement(new MenuItem("Kiếm", 6660100));
            fakeSkillMenu.addElement(new MenuItem("Tiêu", 6660101));
            fakeSkillMenu.addElement(new MenuItem("Đao", 6660102));
            fakeSkillMenu.addElement(new MenuItem("Quạt", 6660103));
            fakeSkillMenu.addElement(new MenuItem("Kunai", 6660104));
            fakeSkillMenu.addElement(new MenuItem("Cung", 6660105));
            main.screen.menu.show(fakeSkillMenu);
            return;
case 666040:
            if (AutoAttack.instance == null) {
                AutoAttack.instance = new AutoAttack();
            }
            AutoAttack.instance.open();
            return;
case 666041:
            ChatCommandHandler.getInstance().alerts.run();
            return;
case 666042:
            if (AutoChat.instance == null) {
                AutoChat.instance = new AutoChat();
            }
            AutoChat.instance.open();
            return;
case 666043:
            if (AutoPm.instance == null) {
                AutoPm.instance = new AutoPm();
            }
            AutoPm.instance.open();
            return;
case 666044:
            if (OtherOptions.instance == null) {
                OtherOptions.instance = new OtherOptions();
            }
            OtherOptions.instance.open();
            return;
case 6660100:
            MenuList swordMenu = new MenuList();
            swordMenu.addElement(new MenuItem("Kiếm 7x", 66601000));
            swordMenu.addElement(new MenuItem("Kiếm 8x", 66601001));
            swordMenu.addElement(new MenuItem("Kiếm 10x", 66601002));
            main.screen.menu.show(swordMenu);
            return;
case 6660101:
            MenuList needleMenu = new MenuList();
            needleMenu.addElement(new MenuItem("Tiêu 7x", 66601010));
            needleMenu.addElement(new MenuItem("Tiêu 8x", 66601011));
            needleMenu.addElement(new MenuItem("Tiêu 10x", 66601012));
            main.screen.menu.show(needleMenu);
            return;
case 6660102:
            MenuList knifeMenu = new MenuList();
            knifeMenu.addElement(new MenuItem("Đao 7x", 66601020));
            knifeMenu.addElement(new MenuItem("Đao 8x", 66601021));
            knifeMenu.addElement(new MenuItem("Đao 10x", 66601022));
            main.screen.menu.show(knifeMenu);
            return;
case 6660103:
            MenuList fanMenu = new MenuList();
            fanMenu.addElement(new MenuItem("Quạt 7x", 66601030));
            fanMenu.addElement(new MenuItem("Quạt 8x", 66601031));
            fanMenu.addElement(new MenuItem("Quạt 10x", 66601032));
            main.screen.menu.show(fanMenu);
            return;
case 6660104:
            MenuList kunaiMenu = new MenuList();
            kunaiMenu.addElement(new MenuItem("Kunai 7x", 66601040));
            kunaiMenu.addElement(new MenuItem("Kunai 8x", 66601041));
            kunaiMenu.addElement(new MenuItem("Kunai 10x", 66601042));
            main.screen.menu.show(kunaiMenu);
            return;
case 6660105:
            MenuList bowMenu = new MenuList();
            bowMenu.addElement(new MenuItem("Cung 7x", 66601050));
            bowMenu.addElement(new MenuItem("Cung 8x", 66601051));
            bowMenu.addElement(new MenuItem("Cung 10x", 66601052));
            main.screen.menu.show(bowMenu);
            return;
case 66601000:
            GameState.getInstance().mySkill.template.type = 61;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill kiếm 7x");
            return;
case 66601001:
            GameState.getInstance().mySkill.template.type = 73;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill kiếm 8x");
            return;
case 66601002:
            GameState.getInstance().mySkill.template.type = 79;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill kiếm 10x");
            return;
case 66601010:
            GameState.getInstance().mySkill.template.type = 62;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill tiêu 7x");
            return;
case 66601011:
            GameState.getInstance().mySkill.template.type = 78;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill tiêu 8x");
            return;
case 66601012:
            GameState.getInstance().mySkill.template.type = 83;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill tiêu 10x");
            return;
case 66601020:
            GameState.getInstance().mySkill.template.type = 65;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill đao 7x");
            return;
case 66601021:
            GameState.getInstance().mySkill.template.type = 74;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill đao 8x");
            return;
case 66601022:
            GameState.getInstance().mySkill.template.type = 80;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill đao 10x");
            return;
case 66601030:
            GameState.getInstance().mySkill.template.type = 66;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill quạt 7x");
            return;
case 66601031:
            GameState.getInstance().mySkill.template.type = 77;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill quạt 8x");
            return;
case 66601032:
            GameState.getInstance().mySkill.template.type = 84;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill quạt 10x");
            return;
case 66601040:
            GameState.getInstance().mySkill.template.type = 63;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill kunai 7x");
            return;
case 66601041:
            GameState.getInstance().mySkill.template.type = 75;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill kunai 8x");
            return;
case 66601042:
            GameState.getInstance().mySkill.template.type = 81;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill kunai 10x");
            return;
case 66601050:
            GameState.getInstance().mySkill.template.type = 64;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill cung 7x");
            return;
case 66601051:
            GameState.getInstance().mySkill.template.type = 76;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill cung 8x");
            return;
case 66601052:
            GameState.getInstance().mySkill.template.type = 82;
            Messenger.getInstance().sendChat("[toolsite.example] fake skill cung 10x");
            return;
        }
        Player.getHandler().handle(command, args);
    }

    public static void showAutoMenu() {
        MenuList autoMenu = new MenuList();
        autoMenu.addElement(new MenuItem("Tự đánh", 666040));
        autoMenu.addElement(new MenuItem("Nhặt đồ", 666041));
        autoMenu.addElement(new MenuItem("Auto chat", 666042));
        autoMenu.addElement(new MenuItem("Auto pm", 666043));
        autoMenu.addElement(new MenuItem("Khác", 666044));
        main.screen.menu.show(autoMenu);
    }

    // Moves horizontally in steps of at most 35, sending an update after each full step.
    public static void moveTowards(int targetX, int y) {
        GameState player = GameState.getInstance();
        int fullSteps;
        int step;
        int dx;
        int leftover;

        player.y = y;
        dx = player.x - targetX;
        fullSteps = Math.abs(dx) / 35;
        leftover = Math.abs(dx) % 35;

        if (dx <= 0) {
            if (Math.abs(dx) < 35) {
                GameState.getInstance().x += Math.abs(dx);
            } else {
                for (step = 0; step < fullSteps; ++step) {
                    GameState.getInstance().x += 35;
                    Messenger.getInstance().update();
                }
                GameState.getInstance().x += leftover;
            }
            Messenger.getInstance().update();
            return;
        }
        if (Math.abs(dx) < 35) {
            GameState.getInstance().x -= Math.abs(dx);
            Messenger.getInstance().update();
            return;
        }
        for (int d = 0; d < fullSteps; ++d) {
            GameState.getInstance().x -= 35;
            Messenger.getInstance().update();
        }
        GameState.getInstance().x -= leftover;
        Messenger.getInstance().update();
    }

    public static String[] splitString(String original, String delimiter) {
        String[] result;
        Vector vector;
        int start;
        int index;

        vector = new Vector();

        if (!original.endsWith(delimiter)) {
            original = original + delimiter;
        }

        start = 0;
        index = original.indexOf(delimiter, start);

        while (index != -1) {
            vector.addElement(original.substring(start, index));
            start = index + delimiter.length();
            index = original.indexOf(delimiter, start);
        }

        result = new String[vector.size()];
        vector.copyInto(result);
        return result;
    }

    public static String replaceAll(String text, String target, String replacement) {
        String result;
        int pos;
        int matchIndex;

        pos = 0;
        // A leading placeholder character is stripped again before returning.
        result = "r";
        matchIndex = text.indexOf(target, pos);

        while (matchIndex != -1) {
            result = result + text.substring(pos, matchIndex) + replacement;
            pos = matchIndex + target.length();
            matchIndex = text.indexOf(target, pos);
        }

        result = result + text.substring(pos);
        return result.substring(1);
    }

    public static void startAutoIfOff() {
        if (!Settings.paused) {
            Messenger.getInstance().refresh();
        }
    }

    public static void ensureFightingStarted() {
        if (!ChatCommandHandler.hiddenFlag) {
            Player.startFighting();
        }
    }

    public static void drawMarkers(Graphics graphics) {
        Player.drawSelf(graphics);
        getInstance();
        int[] rect1 = findMarker((short) 1);
        int[] rect2 = findMarker((short) 2);
        int[] rect3 = findMarker((short) 3);
        if (rect1 != null) {
            graphics.setColor(16776960);
            graphics.drawLine(rect1[0], rect1[1], rect1[2], rect1[3]);
        }
        if (rect2 != null) {
            graphics.setColor(16711680);
            graphics.drawLine(rect2[0], rect2[1], rect2[2], rect2[3]);
        }
        if (rect3 != null) {
            graphics.setColor(4124899);
            graphics.drawLine(rect3[0], rect3[1], rect3[2], rect3[3]);
        }
    }

    private static int[] findMarker(short markerType) {
        if (Player.markers.size() > 0) {
            for (int index = 0; index < Player.markers.size(); ++index) {
                final Marker marker = (Marker) Player.markers.elementAt(index);
                if (marker != null && marker.type == markerType) {
                    return new int[]{GameState.getInstance().x - Player.camX, GameState.getInstance().y - Player.camY, marker.x2 - Player.camX, marker.y2 - Player.camY};
                }
            }
        }
        return null;
    }

    public static void startBackgroundThread() {
        (new Thread(new Settings())).start();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

}
