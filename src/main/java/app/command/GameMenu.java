package app.command;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class GameMenu {

    private static GameMenu instance;
    public final MenuItem addPickupItem;
    public final MenuItem useMultipleItem;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public GameMenu() {
        this.addPickupItem = new MenuItem("Thêm vào d.s nhặt", 66607);
        this.useMultipleItem = new MenuItem("Sử dụng nhiều", 66608);
        new Strings();
        try {
            final RecordStore chipAutoSetting;
            if ((chipAutoSetting = lib.RecordStore.bpenRecordStore("chipAutoSetting", false)) != null && chipAutoSetting.getNumRecords() == 8) {
                final String s = new String(chipAutoSetting.getRecord(1));
                final String s2 = new String(chipAutoSetting.getRecord(2));
                final String s3 = new String(chipAutoSetting.getRecord(3));
                final String s4 = new String(chipAutoSetting.getRecord(4));
                final String s5 = new String(chipAutoSetting.getRecord(5));
                final String s6 = new String(chipAutoSetting.getRecord(6));
                final String s7 = new String(chipAutoSetting.getRecord(7));
                final String s8 = new String(chipAutoSetting.getRecord(8));
                Settings.autoHeal = s.equals("true");
                Settings.autoBuff = s2.equals("true");
                Settings.autoSell = s3.equals("true");
                Settings.autoFlags[0] = s4.equals("true");
                Settings.autoFlags[1] = s5.equals("true");
                Settings.autoFlags[2] = s6.equals("true");
                Settings.label = s8;
                try {
                    Settings.delay = Integer.parseInt(s7);
                }
                catch (NumberFormatException ex) {
                    Settings.delay = 300;
                }
                chipAutoSetting.closeRecordStore();
            }
            else if (chipAutoSetting != null) {
                chipAutoSetting.closeRecordStore();
            }
        }
        catch (final RecordStoreException ex2) {
            Dialogs.showError("chipAutoSetting");
        }
        CommandHandler.loadConfig();
        Dialogs.init();
        try {
            final RecordStore chipOtherSetting;
            if ((chipOtherSetting = lib.RecordStore.bpenRecordStore("chipOtherSetting", false)) != null && chipOtherSetting.getNumRecords() == 4) {
                final String s9 = new String(chipOtherSetting.getRecord(1));
                final String s10 = new String(chipOtherSetting.getRecord(2));
                final String s11 = new String(chipOtherSetting.getRecord(3));
                final String s12 = new String(chipOtherSetting.getRecord(4));
                CommandHandler.autoReply = s9.equals("true");
                CommandHandler.autoFight = s10.equals("true");
                CommandHandler.skipRefresh = s11.equals("true");
                CommandHandler.pendingFlag = s12.equals("true");
                chipOtherSetting.closeRecordStore();
            }
            else if (chipOtherSetting != null) {
                chipOtherSetting.closeRecordStore();
            }
        }
        catch (final RecordStoreException ex3) {
            Dialogs.showError("chipOtherSetting");
        }
        Notifier.show(Strings.get(17), 150, Colors.accent);
        Overlay.getInstance().add(Resources.icons[0], Strings.get(16), Strings.get(17));
    }

    public static GameMenu getInstance() {
        if (GameMenu.instance == null) {
            GameMenu.instance = new GameMenu();
        }
        return GameMenu.instance;
    }

    public static void insertSettingsItem(final Vector vector) {
        vector.insertElementAt(new MenuItem(Strings.get(16), 6660), 1);
    }

    public final void handleAction(final int id, final Object arg) {
        switch (id) {
            case 6660: {
                final MenuList list;
                (list = new MenuList()).addElement(new MenuItem(((Settings.massacre) ? "Tắt " : "Bật ") + "tàn sát", 66601));
                list.addElement(new MenuItem("Auto NV hàng ngày", 66606));
                list.addElement(new MenuItem(((Settings.autoAttack) ? "Tắt " : "Bật ") + "tự đánh", 66602));
                list.addElement(new MenuItem(((Settings.autoRevive) ? "Tắt " : "Bật ") + "hồi sinh", 66603));
                list.addElement(new MenuItem("Fake skill", 666010));
                list.addElement(new MenuItem("Cài đặt", 66604));
                list.addElement(new MenuItem("Hướng dẫn", 66605));
                main.canvas.menu.show(list);
                return;
            }
            case 66601: {
                Settings.setMassacre(!Settings.massacre);
                return;
            }
            case 66602: {
                Settings.setAutoAttack(!Settings.autoAttack);
                return;
            }
            case 66603: {
                Settings.setAutoRevive(!Settings.autoRevive);
                return;
            }
            case 66604: {
                showAutoMenu();
                return;
            }
            case 66605: {
                GameManager.getInstance().showDialog("Hướng Dẫn", CommandHandler.getInstance().guideText, false);
                return;
            }
            case 66606: {
                if (!AutoTask.running) {
                    ChatManager.getInstance().addMessage(Strings.get(0) + "auto nhiệm vụ hàng ngày" + Strings.get(12));
                    new AutoTask(true).start();
                    return;
                }
                ChatManager.getInstance().addMessage(Strings.get(0) + "auto nhiệm vụ hàng ngày" + Strings.get(13));
                new AutoTask(false).start();
                return;
            }
            case 66607: {
                Dialogs.addPickup(GameState.getPlayer().inventory[GameManager.selectedSlot].item.x, GameState.getPlayer().inventory[GameManager.selectedSlot].item.y);
                return;
            }
            case 66608: {
                main.canvas.inputDialog.show("Nhập số lượng:", new MenuItem(Resources.quantityPrompt, 66609), 1);
                return;
            }
            case 66609: {
                final String input = main.canvas.inputDialog.textField.getText();
                main.canvas.closeDialog();
                if (input.equals("")) {
                    main.canvas.showMessage(Resources.invalidAmount);
                    return;
                }
                try {
                    int amount;
                    if ((amount = Integer.parseInt(input)) <= 0) {
                        main.canvas.showMessage(Resources.invalidAmount);
                        return;
                    }
                    if (amount > GameState.getPlayer().inventory[GameManager.selectedSlot].quantity) {
                        amount = GameState.getPlayer().inventory[GameManager.selectedSlot].quantity;
                    }
                    for (int i = 0; i < amount; ++i) {
                        ChatManager.getInstance().useSlot(GameManager.selectedSlot);
                    }
                    return;
                }
                catch (final NumberFormatException ex) {
                    main.canvas.showMessage(Resources.invalidAmount);
                    return;
                }
            }
            case 666010: {
                final MenuList list2;
                (list2 = new MenuList()).addElement(new MenuItem("Kiếm", 6660100));
                list2.addElement(new MenuItem("Tiêu", 6660101));
                list2.addElement(new MenuItem("Đao", 6660102));
                list2.addElement(new MenuItem("Quạt", 6660103));
                list2.addElement(new MenuItem("Kunai", 6660104));
                list2.addElement(new MenuItem("Cung", 6660105));
                main.canvas.menu.show(list2);
                return;
            }
            case 666040: {
                if (AutoAttack.instance == null) {
                    AutoAttack.instance = new AutoAttack();
                }
                AutoAttack.instance.start();
                return;
            }
            case 666041: {
                CommandHandler.getInstance().pickupSettings.start();
                return;
            }
            case 666042: {
                if (AutoChat.instance == null) {
                    AutoChat.instance = new AutoChat();
                }
                AutoChat.instance.start();
                return;
            }
            case 666043: {
                if (AutoPm.instance == null) {
                    AutoPm.instance = new AutoPm();
                }
                AutoPm.instance.start();
                return;
            }
            case 666044: {
                if (MiscFeatures.instance == null) {
                    MiscFeatures.instance = new MiscFeatures();
                }
                MiscFeatures.instance.start();
                return;
            }
            case 6660100: {
                final MenuList list3;
                (list3 = new MenuList()).addElement(new MenuItem("Kiếm 7x", 66601000));
                list3.addElement(new MenuItem("Kiếm 8x", 66601001));
                list3.addElement(new MenuItem("Kiếm 10x", 66601002));
                main.canvas.menu.show(list3);
                return;
            }
            case 6660101: {
                final MenuList list4;
                (list4 = new MenuList()).addElement(new MenuItem("Tiêu 7x", 66601010));
                list4.addElement(new MenuItem("Tiêu 8x", 66601011));
                list4.addElement(new MenuItem("Tiêu 10x", 66601012));
                main.canvas.menu.show(list4);
                return;
            }
            case 6660102: {
                final MenuList list5;
                (list5 = new MenuList()).addElement(new MenuItem("Đao 7x", 66601020));
                list5.addElement(new MenuItem("Đao 8x", 66601021));
                list5.addElement(new MenuItem("Đao 10x", 66601022));
                main.canvas.menu.show(list5);
                return;
            }
            case 6660103: {
                final MenuList list6;
                (list6 = new MenuList()).addElement(new MenuItem("Quạt 7x", 66601030));
                list6.addElement(new MenuItem("Quạt 8x", 66601031));
                list6.addElement(new MenuItem("Quạt 10x", 66601032));
                main.canvas.menu.show(list6);
                return;
            }
            case 6660104: {
                final MenuList list7;
                (list7 = new MenuList()).addElement(new MenuItem("Kunai 7x", 66601040));
                list7.addElement(new MenuItem("Kunai 8x", 66601041));
                list7.addElement(new MenuItem("Kunai 10x", 66601042));
                main.canvas.menu.show(list7);
                return;
            }
            case 6660105: {
                final MenuList list8;
                (list8 = new MenuList()).addElement(new MenuItem("Cung 7x", 66601050));
                list8.addElement(new MenuItem("Cung 8x", 66601051));
                list8.addElement(new MenuItem("Cung 10x", 66601052));
                main.canvas.menu.show(list8);
                return;
            }
            case 66601000: {
                GameState.getPlayer().skillState.skill.templateId = 61;
                ChatManager.getInstance().addMessage("[client.example] fake skill kiếm 7x");
                return;
            }
            case 66601001: {
                GameState.getPlayer().skillState.skill.templateId = 73;
                ChatManager.getInstance().addMessage("[client.example] fake skill kiếm 8x");
                return;
            }
            case 66601002: {
                GameState.getPlayer().skillState.skill.templateId = 79;
                ChatManager.getInstance().addMessage("[client.example] fake skill kiếm 10x");
                return;
            }
            case 66601010: {
                GameState.getPlayer().skillState.skill.templateId = 62;
                ChatManager.getInstance().addMessage("[client.example] fake skill tiêu 7x");
                return;
            }
            case 66601011: {
                GameState.getPlayer().skillState.skill.templateId = 78;
                ChatManager.getInstance().addMessage("[client.example] fake skill tiêu 8x");
                return;
            }
            case 66601012: {
                GameState.getPlayer().skillState.skill.templateId = 83;
                ChatManager.getInstance().addMessage("[client.example] fake skill tiêu 10x");
                return;
            }
            case 66601020: {
                GameState.getPlayer().skillState.skill.templateId = 65;
                ChatManager.getInstance().addMessage("[client.example] fake skill đao 7x");
                return;
            }
            case 66601021: {
                GameState.getPlayer().skillState.skill.templateId = 74;
                ChatManager.getInstance().addMessage("[client.example] fake skill đao 8x");
                return;
            }
            case 66601022: {
                GameState.getPlayer().skillState.skill.templateId = 80;
                ChatManager.getInstance().addMessage("[client.example] fake skill đao 10x");
                return;
            }
            case 66601030: {
                GameState.getPlayer().skillState.skill.templateId = 66;
                ChatManager.getInstance().addMessage("[client.example] fake skill quạt 7x");
                return;
            }
            case 66601031: {
                GameState.getPlayer().skillState.skill.templateId = 77;
                ChatManager.getInstance().addMessage("[client.example] fake skill quạt 8x");
                return;
            }
            case 66601032: {
                GameState.getPlayer().skillState.skill.templateId = 84;
                ChatManager.getInstance().addMessage("[client.example] fake skill quạt 10x");
                return;
            }
            case 66601040: {
                GameState.getPlayer().skillState.skill.templateId = 63;
                ChatManager.getInstance().addMessage("[client.example] fake skill kunai 7x");
                return;
            }
            case 66601041: {
                GameState.getPlayer().skillState.skill.templateId = 75;
                ChatManager.getInstance().addMessage("[client.example] fake skill kunai 8x");
                return;
            }
            case 66601042: {
                GameState.getPlayer().skillState.skill.templateId = 81;
                ChatManager.getInstance().addMessage("[client.example] fake skill kunai 10x");
                return;
            }
            case 66601050: {
                GameState.getPlayer().skillState.skill.templateId = 64;
                ChatManager.getInstance().addMessage("[client.example] fake skill cung 7x");
                return;
            }
            case 66601051: {
                GameState.getPlayer().skillState.skill.templateId = 76;
                ChatManager.getInstance().addMessage("[client.example] fake skill cung 8x");
                return;
            }
            case 66601052: {
                GameState.getPlayer().skillState.skill.templateId = 82;
                ChatManager.getInstance().addMessage("[client.example] fake skill cung 10x");
                return;
            }
            default: {
                GameManager.getInstance().performAction(id, arg);
                return;
            }
        }
    }

    public static void showAutoMenu() {
        final MenuList list;
        (list = new MenuList()).addElement(new MenuItem("Tự đánh", 666040));
        list.addElement(new MenuItem("Nhặt đồ", 666041));
        list.addElement(new MenuItem("Auto chat", 666042));
        list.addElement(new MenuItem("Auto pm", 666043));
        list.addElement(new MenuItem("Khác", 666044));
        main.canvas.menu.show(list);
    }

    // Moves the player horizontally to targetX in steps of at most 35, refreshing after each step.
    public static void moveTowards(final int targetX, final int y) {
        GameState.getPlayer().y = y;
        final int startX;
        final int distance;
        final int steps = (distance = Math.abs((startX = GameState.getPlayer().x) - targetX)) / 35;
        final int remainder = distance % 35;
        if (startX - targetX > 0) {
            if (distance < 35) {
                GameState.getPlayer().x -= distance;
            }
            else {
                for (int i = 0; i < steps; ++i) {
                    GameState.getPlayer().x -= 35;
                    ChatManager.getInstance().refresh();
                }
                GameState.getPlayer().x -= remainder;
            }
            ChatManager.getInstance().refresh();
            return;
        }
        if (distance < 35) {
            GameState.getPlayer().x += distance;
        }
        else {
            for (int j = 0; j < steps; ++j) {
                GameState.getPlayer().x += 35;
                ChatManager.getInstance().refresh();
            }
            GameState.getPlayer().x += remainder;
        }
        ChatManager.getInstance().refresh();
    }

    public static String[] split(final String s, final String s2) {
        final Vector<String> vector = new Vector<String>();
        String string;
        if (!s.endsWith(s2)) {
            string = s + s2;
        }
        else {
            string = s;
        }
        int n2;
        for (int i = 0; (n2 = string.indexOf(s2, i)) != -1; i = n2 + s2.length()) {
            vector.addElement(string.substring(i, n2));
        }
        final String[] array = new String[vector.size()];
        vector.copyInto(array);
        return array;
    }

    public static String replace(final String s, final String s2, final String s3) {
        String s4 = "r";
        int n = 0;
        int n2;
        while ((n2 = s.indexOf(s2, n)) != -1) {
            s4 = s4 + s.substring(n, n2) + s3;
            n = n2 + s2.length();
        }
        return (s4 = s4 + s.substring(n)).substring(1);
    }

    public static void tick() {
        if (!Settings.stopped) {
            ChatManager.getInstance().update();
        }
    }

    public static void refreshIfEnabled() {
        if (!CommandHandler.skipRefresh) {
            GameManager.refreshView();
        }
    }

    public static void paintSkillRanges(final Graphics graphics) {
        GameManager.paint(graphics);
        getInstance();
        final int[] computeRange = computeRange((short)1);
        getInstance();
        final int[] computeRange2 = computeRange((short)2);
        getInstance();
        final int[] computeRange3 = computeRange((short)3);
        if (computeRange != null) {
            graphics.setColor(16776960);
            graphics.drawLine(computeRange[0], computeRange[1], computeRange[2], computeRange[3]);
        }
        if (computeRange2 != null) {
            graphics.setColor(16711680);
            graphics.drawLine(computeRange2[0], computeRange2[1], computeRange2[2], computeRange2[3]);
        }
        if (computeRange3 != null) {
            graphics.setColor(4124899);
            graphics.drawLine(computeRange3[0], computeRange3[1], computeRange3[2], computeRange3[3]);
        }
    }

    private static int[] computeRange(final short n) {
        if (GameManager.markers.size() <= 0) {
            return null;
        }
        for (int i = 0; i < GameManager.markers.size(); ++i) {
            final SkillSlot skillSlot;
            if ((skillSlot = (SkillSlot)GameManager.markers.elementAt(i)) != null && skillSlot.type == n) {
                return new int[] { GameState.getPlayer().x - GameManager.cameraX, GameState.getPlayer().y - GameManager.cameraY, skillSlot.targetX - GameManager.cameraX, skillSlot.targetY - GameManager.cameraY };
            }
        }
        return null;
    }

    public static void startWorker() {
        new Thread(new Settings()).start();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
