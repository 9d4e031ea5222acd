package app.game;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class MainMenu {

    private static MainMenu instance;
    public final app.game.MenuItem pickupListItem = new app.game.MenuItem("Thêm vào d.s nhặt", 66607);
    public final app.game.MenuItem useMany = new app.game.MenuItem("Sử dụng nhiều", 66608);

    static {
        Static.regClass(51);
        cinitclone();
    }

    public MainMenu() {
        new Messages();
        try {
            RecordStore recordStore;
            if ((recordStore = lib.RecordStore.dpenRecordStore("chipAutoSetting", false)) != null && recordStore.getNumRecords()
                    == 8) {
                String one = new String(recordStore.getRecord(1));
                String two = new String(recordStore.getRecord(2));
                String three = new String(recordStore.getRecord(3));
                String protection1 = new String(recordStore.getRecord(4));
                String protection2 = new String(recordStore.getRecord(5));
                String protection3 = new String(recordStore.getRecord(6));
                String thr = new String(recordStore.getRecord(7));
                String extra = new String(recordStore.getRecord(8));

                AutoSettings.flagOne = one.equals("true");
                AutoSettings.flagTwo = two.equals("true");
                AutoSettings.flagThree = three.equals("true");
                AutoSettings.flags[0] = protection1.equals("true");
                AutoSettings.flags[1] = protection2.equals("true");
                AutoSettings.flags[2] = protection3.equals("true");
                AutoSettings.extraText = extra;
                try {
                    AutoSettings.threshold = Integer.parseInt(thr);
                } catch (final NumberFormatException e) {
                    AutoSettings.threshold = 300;
                }
                recordStore.closeRecordStore();
            } else if (recordStore != null) {
                recordStore.closeRecordStore();
            }
        } catch (final RecordStoreException e) {
            Alerts.report("chipAutoSetting");
        }
        OtherSettings.loadConfig();
        Alerts.init();
        try {
            RecordStore recordStore;
            if ((recordStore = lib.RecordStore.dpenRecordStore("chipOtherSetting", false)) != null && recordStore
                    .getNumRecords()
                    == 4) {
                String autoChatValue = new String(recordStore.getRecord(1));
                String autoAttackValue = new String(recordStore.getRecord(2));
                String reservedValue = new String(recordStore.getRecord(3));
                String pausedValue = new String(recordStore.getRecord(4));
                OtherSettings.autoChat = autoChatValue.equals("true");
                OtherSettings.autoAttack = autoAttackValue.equals("true");
                OtherSettings.reserved = reservedValue.equals("true");
                OtherSettings.paused = pausedValue.equals("true");
                recordStore.closeRecordStore();
            } else if (recordStore != null) {
                recordStore.closeRecordStore();
            }
        } catch (final RecordStoreException e) {
            Alerts.report("chipOtherSetting");
        }
        Banner.show(Messages.get(17), 150, Colors.highlight);
        Hud.getInstance().setText(Constants.hudIcons[0], Messages.get(16), Messages.get(17));
    }

    public static MainMenu getInstance() {
        if (instance == null) {
            instance = new MainMenu();
        }
        return instance;
    }

    public static void addMainMenuItem(final Vector vector) {
        vector.insertElementAt(new app.game.MenuItem(Messages.get(16), 6660), 1);
    }

    public final void handleCommand(final int actionCode, final Object list) {
        switch (actionCode) {
            case 6660:
                MenuList menu = new MenuList();
                menu.addElement(new app.game.MenuItem((AutoSettings.autoKill ? "Tắt " : "Bật ") + "tàn sát", 66601));
                menu.addElement(new app.game.MenuItem("Auto NV hàng ngày", 66606));
                menu.addElement(new app.game.MenuItem((AutoSettings.autoAttack ? "Tắt " : "Bật ") + "tự đánh", 66602));
                menu.addElement(new app.game.MenuItem((AutoSettings.autoRevive ? "Tắt " : "Bật ") + "hồi sinh", 66603));
                menu.addElement(new app.game.MenuItem("Fake skill", 666010));
                menu.addElement(new app.game.MenuItem("Cài đặt", 66604));
                menu.addElement(new app.game.MenuItem("Hướng dẫn", 66605));
                main.screen.menuHolder.show(menu);
                return;

            case 66601:
                AutoSettings.setAutoKill(!AutoSettings.autoKill);
                return;
            case 66602:
                AutoSettings.setAutoAttack(!AutoSettings.autoAttack);
                return;
            case 66603:
                AutoSettings.setAutoRevive(!AutoSettings.autoRevive);
                return;
            case 66604:
                showAutoMenu();
                return;
            case 66605:
                BotManager.getInstance()
                        .showDialog("Hướng Dẫn", OtherSettings.getInstance().guideText, false);
                return;
            case 66606:
                if (!AutoTask.running) {
                    ChatManager.getInstance()
                            .addMessage(Messages.get(0) + "auto nhiệm vụ hàng ngày" + Messages.get(12));
                    new AutoTask(true).start();

                    return;
                }
                ChatManager.getInstance()
                        .addMessage(Messages.get(0) + "auto nhiệm vụ hàng ngày" + Messages.get(13));
                new AutoTask(false).start();
                return;

            case 66607:
                Alerts.addToPickupList(GameState.getPlayer().slots[Game.selectedIndex].item.row, GameState.getPlayer().slots[Game.selectedIndex].item.col);
                return;
            case 66608:
                main.screen.menu.openInput("Nhập số lượng:", new app.game.MenuItem(Constants.amountLabel, 66609), 1);
                return;
            case 66609:
                String option = main.screen.menu.input.getText();
                main.screen.clearInput();
                if (option.equals("")) {
                    main.screen.showMessage(Constants.invalidAmount);
                    return;
                }
                try {
                    int amount = Integer.parseInt(option);
                    if (amount <= 0) {
                        main.screen.showMessage(Constants.invalidAmount);
                        return;
                    }
                    if (amount > GameState.getPlayer().slots[Game.selectedIndex].count) {
                        amount = GameState.getPlayer().slots[Game.selectedIndex].count;
                    }
                    for (int i = 0; i < amount; i++) {
                        ChatManager.getInstance().useItem(Game.selectedIndex);
                    }
                    return;
                } catch (final NumberFormatException e) {
                    main.screen.showMessage(Constants.invalidAmount);
                    return;
                }

            case 666010:
                MenuList menuList = new MenuList();
                menuList.addElement(new app.game.MenuItem("Kiếm", 6660100));
                menuList.addElement(new app.game.MenuItem("Tiêu", 6660101));
                menuList.addElement(new app.game.MenuItem("Đao", 6660102));
                menuList.addElement(new app.game.MenuItem("Quạt", 6660103));
                menuList.addElement(new app.game.MenuItem("Kunai", 6660104));
                menuList.addElement(new app.game.MenuItem("Cung", 6660105));
                main.screen.menuHolder.show(menuList);
                return;
            case 666040:
                if (AutoAttackTask.instance == null) {
                    AutoAttackTask.instance = new AutoAttackTask();
                }
                AutoAttackTask.instance.start();

                return;
            case 666041:
                OtherSettings.getInstance().store.run();
                return;
            case 666042:
                if (AutoChatTask.instance == null) {
                    AutoChatTask.instance = new AutoChatTask();
                }
                AutoChatTask.instance.start();
                return;
            case 666043:
                if (AutoPmTask.instance == null) {
                    AutoPmTask.instance = new AutoPmTask();
                }
                AutoPmTask.instance.start();
                return;
            case 666044:
                if (OtherMenu.instance == null) {
                    OtherMenu.instance = new OtherMenu();
                }
                OtherMenu.instance.start();

                return;
            case 6660100:
                MenuList list2 = new MenuList();
                list2.addElement(new app.game.MenuItem("Kiếm 7x", 66601000));
                list2.addElement(new app.game.MenuItem("Kiếm 8x", 66601001));
                list2.addElement(new app.game.MenuItem("Kiếm 10x", 66601002));
                main.screen.menuHolder.show(list2);
                return;
            case 6660101:
                MenuList list3 = new MenuList();
                list3.addElement(new app.game.MenuItem("Tiêu 7x", 66601010));
                list3.addElement(new app.game.MenuItem("Tiêu 8x", 66601011));
                list3.addElement(new app.game.MenuItem("Tiêu 10x", 66601012));
                main.screen.menuHolder.show(list3);
                return;
            case 6660102:
                MenuList list4 = new MenuList();
                list4.addElement(new app.game.MenuItem("Đao 7x", 66601020));
                list4.addElement(new app.game.MenuItem("Đao 8x", 66601021));
                list4.addElement(new app.game.MenuItem("Đao 10x", 66601022));
                main.screen.menuHolder.show(list4);
                return;

            case 6660103:
                MenuList list5 = new MenuList();
                list5.addElement(new app.game.MenuItem("Quạt 7x", 66601030));
                list5.addElement(new app.game.MenuItem("Quạt 8x", 66601031));
                list5.addElement(new app.game.MenuItem("Quạt 10x", 66601032));
                main.screen.menuHolder.show(list5);
                return;
            case 6660104:
                MenuList list6 = new MenuList();
                list6.addElement(new app.game.MenuItem("Kunai 7x", 66601040));
                list6.addElement(new app.game.MenuItem("Kunai 8x", 66601041));
                list6.addElement(new app.game.MenuItem("Kunai 10x", 66601042));
                main.screen.menuHolder.show(list6);
                return;
            case 6660105:
                MenuList list7 = new MenuList();
                list7.addElement(new app.game.MenuItem("Cung 7x", 66601050));
                list7.addElement(new app.game.MenuItem("Cung 8x", 66601051));
                list7.addElement(new app.game.MenuItem("Cung 10x", 66601052));
                main.screen.menuHolder.show(list7);
                return;

            case 66601000:
                GameState.getPlayer().stats.character.skillId = 61;
                ChatManager.getInstance().addMessage("[mods.example] fake skill kiếm 7x");
                return;
            case 66601001:
                GameState.getPlayer().stats.character.skillId = 73;
                ChatManager.getInstance().addMessage("[mods.example] fake skill kiếm 8x");
                return;
            case 66601002:
                GameState.getPlayer().stats.character.skillId = 79;
                ChatManager.getInstance().addMessage("[mods.example] fake skill kiếm 10x");
                return;
            case 66601010:
                GameState.getPlayer().stats.character.skillId = 62;
                ChatManager.getInstance().addMessage("[mods.example] fake skill tiêu 7x");
                return;
            case 66601011:
                GameState.getPlayer().stats.character.skillId = 78;
                ChatManager.getInstance().addMessage("[mods.example] fake skill tiêu 8x");
                return;
            case 66601012:
                GameState.getPlayer().stats.character.skillId = 83;
                ChatManager.getInstance().addMessage("[mods.example] fake skill tiêu 10x");
                return;
            case 66601020:
                GameState.getPlayer().stats.character.skillId = 65;
                ChatManager.getInstance().addMessage("[mods.example] fake skill đao 7x");
                return;
            case 66601021:
                GameState.getPlayer().stats.character.skillId = 74;
                ChatManager.getInstance().addMessage("[mods.example] fake skill đao 8x");
                return;
            case 66601022:
                GameState.getPlayer().stats.character.skillId = 80;
                ChatManager.getInstance().addMessage("[mods.example] fake skill đao 10x");
                return;
            case 66601030:
                GameState.getPlayer().stats.character.skillId = 66;
                ChatManager.getInstance().addMessage("[mods.example] fake skill quạt 7x");
                return;
            case 66601031:
                GameState.getPlayer().stats.character.skillId = 77;
                ChatManager.getInstance().addMessage("[mods.example] fake skill quạt 8x");
                return;
            case 66601032:
                GameState.getPlayer().stats.character.skillId = 84;
                ChatManager.getInstance().addMessage("[mods.example] fake skill quạt 10x");
                return;
            case 66601040:
                GameState.getPlayer().stats.character.skillId = 63;
                ChatManager.getInstance().addMessage("[mods.example] fake skill kunai 7x");
                return;
            case 66601041:
                GameState.getPlayer().stats.character.skillId = 75;
                ChatManager.getInstance().addMessage("[mods.example] fake skill kunai 8x");
                return;
            case 66601042:
                GameState.getPlayer().stats.character.skillId = 81;
                ChatManager.getInstance().addMessage("[mods.example] fake skill kunai 10x");
                return;
            case 66601050:
                GameState.getPlayer().stats.character.skillId = 64;
                ChatManager.getInstance().addMessage("[mods.example] fake skill cung 7x");
                return;
            case 66601051:
                GameState.getPlayer().stats.character.skillId = 76;
                ChatManager.getInstance().addMessage("[mods.example] fake skill cung 8x");
                return;
            case 66601052:
                GameState.getPlayer().stats.character.skillId = 82;
                ChatManager.getInstance().addMessage("[mods.example] fake skill cung 10x");
                return;
            default:
                BotManager.getInstance().handleCommand(actionCode, list);
                return;
        }
    }

    public static void showAutoMenu() {
        MenuList menu = new MenuList();
        menu.addElement(new app.game.MenuItem("Tự đánh", 666040));
        menu.addElement(new app.game.MenuItem("Nhặt đồ", 666041));
        menu.addElement(new app.game.MenuItem("Auto chat", 666042));
        menu.addElement(new app.game.MenuItem("Auto pm", 666043));
        menu.addElement(new app.game.MenuItem("Khác", 666044));
        main.screen.menuHolder.show(menu);
    }

    // Moves the player horizontally in steps of at most 35, refreshing after each step.
    public static void moveTo(final int targetX, final int targetY) {
        GameState.getPlayer().y = targetY;
        final int deltaX = Math.abs(GameState.getPlayer().x - targetX);
        final int step = deltaX / 35;
        final int remainder = deltaX % 35;
        if (GameState.getPlayer().x - targetX > 0) {
            if (deltaX < 35) {
                GameState.getPlayer().x -= deltaX;
            } else {
                for (int i = 0; i < step; ++i) {
                    GameState.getPlayer().x -= 35;
                    ChatManager.getInstance().refresh();
                }
                GameState.getPlayer().x -= remainder;
            }
            ChatManager.getInstance().refresh();
        } else {
            if (deltaX < 35) {
                GameState.getPlayer().x += deltaX;
            } else {
                for (int i = 0; i < step; ++i) {
                    GameState.getPlayer().x += 35;
                    ChatManager.getInstance().refresh();
                }
                GameState.getPlayer().x += remainder;
            }
            ChatManager.getInstance().refresh();
        }
    }

    public static String[] splitString(String string, final String delimiter) {
        final Vector v = new Vector();
        if (!string.endsWith(delimiter)) {
            string += delimiter;
        }
        int startIndex = 0;
        int endIndex;
        while ((endIndex = string.indexOf(delimiter, startIndex)) != -1) {
            v.addElement(string.substring(startIndex, endIndex));
            startIndex = endIndex + delimiter.length();
        }
        final String[] contents = new String[v.size()];
        v.copyInto(contents);
        return contents;
    }

    public static String replaceAll(final String string, final String replace, final String replaceWith) {
        // Starts with a placeholder character that is cut off before returning.
        String su = "r";
        int index;
        int lastIndex;
        for (index = 0; (lastIndex = string.indexOf(replace, index)) != -1; index = lastIndex + replace.length()) {
            su += string.substring(index, lastIndex);
            su += replaceWith;
        }
        su += string.substring(index);
        return su.substring(1);
    }

    public static void startAuto() {
        if (!AutoSettings.paused) {
            ChatManager.getInstance().startBot();
        }
    }

    public static void ensureBotRunning() {
        if (!OtherSettings.reserved) {
            Game.reset();
        }
    }

    public static void drawHud(final Graphics graphics) {
        Game.drawGame(graphics);
        getInstance();
        final int[] a = findMarkerRect((short) 1);
        getInstance();
        final int[] b = findMarkerRect((short) 2);
        getInstance();
        final int[] c = findMarkerRect((short) 3);
        if (a != null) {
            graphics.setColor(16776960);
            graphics.drawLine(a[0], a[1], a[2], a[3]);
        }
        if (b != null) {
            graphics.setColor(16711680);
            graphics.drawLine(b[0], b[1], b[2], b[3]);
        }
        if (c != null) {
            graphics.setColor(4124899);
            graphics.drawLine(c[0], c[1], c[2], c[3]);
        }
    }

    private static int[] findMarkerRect(final short type) {
        MarkerRect rect;
        if (Game.markers.size() > 0) {
            for (int i = 0; i < Game.markers.size(); i++) {
                if ((rect = (MarkerRect) Game.markers.elementAt(i)) != null && rect.type == type) {
                    return new int[]{
                            GameState.getPlayer().x - Game.cameraX,
                            GameState.getPlayer().y - Game.cameraY,
                            rect.x2 - Game.cameraX,
                            rect.y2 - Game.cameraY
                    };
                }
            }
        }
        return null;
    }

    public static void startWorker() {
        new Thread(new AutoSettings()).start();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
