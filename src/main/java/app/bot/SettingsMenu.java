package app.bot;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SettingsMenu {
    public final MenuItem pickupAddItem = new MenuItem("Thêm vào d.s nhặt", 66607);
    public final MenuItem multiUseItem = new MenuItem("Sử dụng nhiều", 66608);
    private static SettingsMenu instance;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public SettingsMenu() {
        new MessageTable();
        try {
            RecordStore autoStore;
            if ((autoStore = lib.RecordStore.gpenRecordStore("chipAutoSetting", false)) != null && autoStore.getNumRecords() == 8) {
                String record1 = new String(autoStore.getRecord(1));
                String record2 = new String(autoStore.getRecord(2));
                String record3 = new String(autoStore.getRecord(3));
                String record4 = new String(autoStore.getRecord(4));
                String record5 = new String(autoStore.getRecord(5));
                String record6 = new String(autoStore.getRecord(6));
                String record7 = new String(autoStore.getRecord(7));
                String record8 = new String(autoStore.getRecord(8));
                BotFlags.autoFlagOne = record1.equals("true");
                BotFlags.autoFlagTwo = record2.equals("true");
                BotFlags.autoFlagThree = record3.equals("true");
                BotFlags.autoFlags[0] = record4.equals("true");
                BotFlags.autoFlags[1] = record5.equals("true");
                BotFlags.autoFlags[2] = record6.equals("true");
                BotFlags.autoText = record8;

                try {
                    BotFlags.autoInterval = Integer.parseInt(record7);
                } catch (NumberFormatException e) {
                    BotFlags.autoInterval = 300;
                }

                autoStore.closeRecordStore();
            } else if (autoStore != null) {
                autoStore.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            ChatBuffer.report("chipAutoSetting");
        }

        BotCommands.loadConfig();
        ChatBuffer.showAll();

        try {
            RecordStore otherStore;
            if ((otherStore = lib.RecordStore.gpenRecordStore("chipOtherSetting", false)) != null && otherStore.getNumRecords() == 4) {
                String record1 = new String(otherStore.getRecord(1));
                String record2 = new String(otherStore.getRecord(2));
                String record3 = new String(otherStore.getRecord(3));
                String record4 = new String(otherStore.getRecord(4));
                BotCommands.autoReply = record1.equals("true");
                BotCommands.autoAttack = record2.equals("true");
                BotCommands.pauseFlag = record3.equals("true");
                BotCommands.autoPickup = record4.equals("true");
                otherStore.closeRecordStore();
            } else if (otherStore != null) {
                otherStore.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            ChatBuffer.report("chipOtherSetting");
        }

        Banner.show(MessageTable.get(17), 150, Colors.notice);
        Hud.getInstance().add(Constants.hudIcons[0], MessageTable.get(16), MessageTable.get(17));
    }

    public static SettingsMenu getInstance() {
        if (instance == null) {
            instance = new SettingsMenu();
        }

        return instance;
    }

    public static void addMenuEntry(Vector entries) {
        entries.insertElementAt(new MenuItem(MessageTable.get(16), 6660), 1);
    }

    public final void onMenuAction(int action, Object data) {
        switch (action) {
            case 6660:
                MenuList menu;
                (menu = new MenuList()).addElement(new MenuItem(new StringBuffer().append(BotFlags.killAll ? "Tắt " : "Bật ").append("tàn sát").toString(), 66601));
                menu.addElement(new MenuItem("Auto NV hàng ngày", 66606));
                menu.addElement(new MenuItem(new StringBuffer().append(BotFlags.autoFight ? "Tắt " : "Bật ").append("tự đánh").toString(), 66602));
                menu.addElement(new MenuItem(new StringBuffer().append(BotFlags.autoRevive ? "Tắt " : "Bật ").append("hồi sinh").toString(), 66603));
                menu.addElement(new MenuItem("Fake skill", 666010));
                menu.addElement(new MenuItem("Cài đặt", 66604));
                menu.addElement(new MenuItem("Hướng dẫn", 66605));
                app.bot.main.mainCanvas.menuStack.open(menu);
                break;
            case 66601:
                BotFlags.setKillAll(!BotFlags.killAll);
                break;
            case 66602:
                BotFlags.setAutoFight(!BotFlags.autoFight);
                break;
            case 66603:
                BotFlags.setAutoRevive(!BotFlags.autoRevive);
                break;
            case 66604:
                showAutoMenu();
                break;
            case 66605:
                UiManager.getInstance().showDialog("Hướng Dẫn", BotCommands.getInstance().guideText, false);
                break;
            case 66606:
                if (!DailyTaskBot.running) {
                    GameClient.getInstance().log(new StringBuffer().append(MessageTable.get(0)).append("auto nhiệm vụ hàng ngày").append(MessageTable.get(12)).toString());
                    (new DailyTaskBot(true)).start();
                } else {
                    GameClient.getInstance().log(new StringBuffer().append(MessageTable.get(0)).append("auto nhiệm vụ hàng ngày").append(MessageTable.get(13)).toString());
                    (new DailyTaskBot(false)).start();
                }
                break;
            case 66607:
                ChatBuffer.addPickupItem(Hero.getInstance().items[UiManager.selectedItem].info.iconId, Hero.getInstance().items[UiManager.selectedItem].info.iconIndex);
                break;
            case 66608:
                app.bot.main.mainCanvas.inputScreen.prompt("Nhập số lượng:", new MenuItem(Constants.okLabel, 66609), 1);
                break;
            case 66609:
                String input = app.bot.main.mainCanvas.inputScreen.inputField.getText();
                app.bot.main.mainCanvas.clear();
                if (input.equals("")) {
                    app.bot.main.mainCanvas.showMessage(Constants.invalidNumberMsg);
                } else {
                    try {
                        int amount;
                        if ((amount = Integer.parseInt(input)) <= 0) {
                            app.bot.main.mainCanvas.showMessage(Constants.invalidNumberMsg);
                        } else {
                            if (amount > Hero.getInstance().items[UiManager.selectedItem].count) {
                                amount = Hero.getInstance().items[UiManager.selectedItem].count;
                            }

                            for (int i = 0; i < amount; ++i) {
                                GameClient.getInstance().useItem(UiManager.selectedItem);
                            }
                        }
                    } catch (NumberFormatException e) {
                        app.bot.main.mainCanvas.showMessage(Constants.invalidNumberMsg);
                    }
                }
                break;
            case 666010:
                (menu = new MenuList()).addElement(new MenuItem("Kiếm", 6660100));
                menu.addElement(new MenuItem("Tiêu", 6660101));
                menu.addElement(new MenuItem("Đao", 6660102));
                menu.addElement(new MenuItem("Quạt", 6660103));
                menu.addElement(new MenuItem("Kunai", 6660104));
                menu.addElement(new MenuItem("Cung", 6660105));
                app.bot.main.mainCanvas.menuStack.open(menu);
                break;
            case 666040:
                if (AutoAttackTask.instance == null) {
                    AutoAttackTask.instance = new AutoAttackTask();
                }

                AutoAttackTask.instance.show();
                break;
            case 666041:
                BotCommands.getInstance().chatBuffer.flush();
                break;
            case 666042:
                if (AutoChatTask.instance == null) {
                    AutoChatTask.instance = new AutoChatTask();
                }

                AutoChatTask.instance.show();
                break;
            case 666043:
                if (AutoPmTask.instance == null) {
                    AutoPmTask.instance = new AutoPmTask();
                }

                AutoPmTask.instance.show();
                break;
            case 666044:
                if (OtherMenu.instance == null) {
                    OtherMenu.instance = new OtherMenu();
                }

                OtherMenu.instance.show();
                break;
            case 6660100:
                (menu = new MenuList()).addElement(new MenuItem("Kiếm 7x", 66601000));
                menu.addElement(new MenuItem("Kiếm 8x", 66601001));
                menu.addElement(new MenuItem("Kiếm 10x", 66601002));
                app.bot.main.mainCanvas.menuStack.open(menu);
                break;
            case 6660101:
                (menu = new MenuList()).addElement(new MenuItem("Tiêu 7x", 66601010));
                menu.addElement(new MenuItem("Tiêu 8x", 66601011));
                menu.addElement(new MenuItem("Tiêu 10x", 66601012));
                app.bot.main.mainCanvas.menuStack.open(menu);
                break;
            case 6660102:
                (menu = new MenuList()).addElement(new MenuItem("Đao 7x", 66601020));
                menu.addElement(new MenuItem("Đao 8x", 66601021));
                menu.addElement(new MenuItem("Đao 10x", 66601022));
                app.bot.main.mainCanvas.menuStack.open(menu);
                break;
            case 6660103:
                (menu = new MenuList()).addElement(new MenuItem("Quạt 7x", 66601030));
                menu.addElement(new MenuItem("Quạt 8x", 66601031));
                menu.addElement(new MenuItem("Quạt 10x", 66601032));
                app.bot.main.mainCanvas.menuStack.open(menu);
                break;
            case 6660104:
                (menu = new MenuList()).addElement(new MenuItem("Kunai 7x", 66601040));
                menu.addElement(new MenuItem("Kunai 8x", 66601041));
                menu.addElement(new MenuItem("Kunai 10x", 66601042));
                app.bot.main.mainCanvas.menuStack.open(menu);
                break;
            case 6660105:
                (menu = new MenuList()).addElement(new MenuItem("Cung 7x", 66601050));
                menu.addElement(new MenuItem("Cung 8x", 66601051));
                menu.addElement(new MenuItem("Cung 10x", 66601052));
                app.bot.main.mainCanvas.menuStack.open(menu);
                break;
            case 66601000:
                Hero.getInstance().mySkill.template.id = 61;
                GameClient.getInstance().log("[toolsite.example] fake skill kiếm 7x");
                break;
            case 66601001:
                Hero.getInstance().mySkill.template.id = 73;
                GameClient.getInstance().log("[toolsite.example] fake skill kiếm 8x");
                break;
            case 66601002:
                Hero.getInstance().mySkill.template.id = 79;
                GameClient.getInstance().log("[toolsite.example] fake skill kiếm 10x");
                break;
            case 66601010:
                Hero.getInstance().mySkill.template.id = 62;
                GameClient.getInstance().log("[toolsite.example] fake skill tiêu 7x");
                break;
            case 66601011:
                Hero.getInstance().mySkill.template.id = 78;
                GameClient.getInstance().log("[toolsite.example] fake skill tiêu 8x");
                break;
            case 66601012:
                Hero.getInstance().mySkill.template.id = 83;
                GameClient.getInstance().log("[toolsite.example] fake skill tiêu 10x");
                break;
            case 66601020:
                Hero.getInstance().mySkill.template.id = 65;
                GameClient.getInstance().log("[toolsite.example] fake skill đao 7x");
                break;
            case 66601021:
                Hero.getInstance().mySkill.template.id = 74;
                GameClient.getInstance().log("[toolsite.example] fake skill đao 8x");
                break;
            case 66601022:
                Hero.getInstance().mySkill.template.id = 80;
                GameClient.getInstance().log("[toolsite.example] fake skill đao 10x");
                break;
            case 66601030:
                Hero.getInstance().mySkill.template.id = 66;
                GameClient.getInstance().log("[toolsite.example] fake skill quạt 7x");
                break;
            case 66601031:
                Hero.getInstance().mySkill.template.id = 77;
                GameClient.getInstance().log("[toolsite.example] fake skill quạt 8x");
                break;
            case 66601032:
                Hero.getInstance().mySkill.template.id = 84;
                GameClient.getInstance().log("[toolsite.example] fake skill quạt 10x");
                break;
            case 66601040:
                Hero.getInstance().mySkill.template.id = 63;
                GameClient.getInstance().log("[toolsite.example] fake skill kunai 7x");
                break;
            case 66601041:
                Hero.getInstance().mySkill.template.id = 75;
                GameClient.getInstance().log("[toolsite.example] fake skill kunai 8x");
                break;
            case 66601042:
                Hero.getInstance().mySkill.template.id = 81;
                GameClient.getInstance().log("[toolsite.example] fake skill kunai 10x");
                break;
            case 66601050:
                Hero.getInstance().mySkill.template.id = 64;
                GameClient.getInstance().log("[toolsite.example] fake skill cung 7x");
                break;
            case 66601051:
                Hero.getInstance().mySkill.template.id = 76;
                GameClient.getInstance().log("[toolsite.example] fake skill cung 8x");
                break;
            case 66601052:
                Hero.getInstance().mySkill.template.id = 82;
                GameClient.getInstance().log("[toolsite.example] fake skill cung 10x");
                break;
            default:
                UiManager.getInstance().handleAction(action, data);
        }

    }

    public static void showAutoMenu() {
        MenuList menu;
        (menu = new MenuList()).addElement(new MenuItem("Tự đánh", 666040));
        menu.addElement(new MenuItem("Nhặt đồ", 666041));
        menu.addElement(new MenuItem("Auto chat", 666042));
        menu.addElement(new MenuItem("Auto pm", 666043));
        menu.addElement(new MenuItem("Khác", 666044));
        app.bot.main.mainCanvas.menuStack.open(menu);
    }

    public static void moveTo(int targetX, int targetY) {
        Hero.getInstance().y = targetY;
        int startX;
        int distance;
        // horizontal movement is split into steps of 35, with an update sent after each step
        int steps = (distance = Math.abs((startX = Hero.getInstance().x) - targetX)) / 35;
        int remainder = distance % 35;
        if (startX - targetX > 0) {
            if (distance < 35) {
                Hero.getInstance().x -= distance;
            } else {
                for (int step = 0; step < steps; ++step) {
                    Hero.getInstance().x -= 35;
                    GameClient.getInstance().updatePosition();
                }

                Hero.getInstance().x -= remainder;
            }

            GameClient.getInstance().updatePosition();
        } else {
            if (distance < 35) {
                Hero.getInstance().x += distance;
            } else {
                for (int step = 0; step < steps; ++step) {
                    Hero.getInstance().x += 35;
                    GameClient.getInstance().updatePosition();
                }

                Hero.getInstance().x += remainder;
            }

            GameClient.getInstance().updatePosition();
        }
    }

    public static String[] split(String text, String separator) {
        String[] parts;
        if (!text.endsWith(separator)) {
            text = new StringBuffer().append(text).append(separator).toString();
        }

        Vector pieces = new Vector();
        int start = 0;

        int end;
        while ((end = text.indexOf(separator, start)) != -1) {
            pieces.addElement(text.substring(start, end));
            start = end + separator.length();
        }

        pieces.copyInto(parts = new String[pieces.size()]);
        return parts;
    }

    public static String replace(String text, String target, String replacement) {
        int found = 0;
        // starts with a placeholder character that is cut off before returning
        String result = "r";

        int start;
        for (start = 0; (found = text.indexOf(target, start)) != -1; start = found + target.length()) {
            result = new StringBuffer().append(result).append(text.substring(start, found)).append(replacement).toString();
        }

        text = new StringBuffer().append(result).append(text.substring(start)).toString();
        return text.substring(1);
    }

    public static void runAutoAction() {
        if (!BotFlags.suspended) {
            GameClient.getInstance().runAuto();
        }
    }

    public static void tickAutoMove() {
        if (!BotCommands.pauseFlag) {
            UiManager.autoMove();
        }
    }

    public static void drawTargets(Graphics graphics) {
        UiManager.paint(graphics);
        getInstance();
        int[] firstLine = findMarkerRect((short)1);
        getInstance();
        int[] secondLine = findMarkerRect((short)2);
        getInstance();
        int[] thirdLine = findMarkerRect((short)3);
        if (firstLine != null) {
            graphics.setColor(16776960);
            graphics.drawLine(firstLine[0], firstLine[1], firstLine[2], firstLine[3]);
        }

        if (secondLine != null) {
            graphics.setColor(16711680);
            graphics.drawLine(secondLine[0], secondLine[1], secondLine[2], secondLine[3]);
        }

        if (thirdLine != null) {
            graphics.setColor(4124899);
            graphics.drawLine(thirdLine[0], thirdLine[1], thirdLine[2], thirdLine[3]);
        }
    }

    // screen coordinates from the hero to the first marker of the given kind, or null
    private static int[] findMarkerRect(short kind) {
        if (UiManager.markers.size() > 0) {
            for (int i = 0; i < UiManager.markers.size(); ++i) {
                MarkerRect marker;
                if ((marker = (MarkerRect)UiManager.markers.elementAt(i)) != null && marker.kind == kind) {
                    return new int[]{Hero.getInstance().x - UiManager.cameraX, Hero.getInstance().y - UiManager.cameraY, marker.x2 - UiManager.cameraX, marker.y2 - UiManager.cameraY};
                }
            }

            return null;
        } else {
            return null;
        }
    }

    public static void startBotThread() {
        new Thread(new BotFlags()).start();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
