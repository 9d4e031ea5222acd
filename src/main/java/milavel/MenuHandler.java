package milavel;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class MenuHandler {
    private static MenuHandler instance;

    public final MenuItem addPickupItem = new MenuItem("Thêm vào d.s nhặt", 66607);

    public final MenuItem bulkUseItem = new MenuItem("Sử dụng nhiều", 66608);

    static {
        Static.regClass(51);
        cinitclone();
    }

    public MenuHandler() {
        new LocalText();
        try {
            RecordStore autoStore = lib.RecordStore.hpenRecordStore("chipAutoSetting", false);
            if (autoStore != null && autoStore.getNumRecords() == 8) {
                String autoBuffStr = new String(autoStore.getRecord(1));
                String autoMsgStr = new String(autoStore.getRecord(2));
                String chatEnabledStr = new String(autoStore.getRecord(3));
                String flag0Str = new String(autoStore.getRecord(4));
                String flag1Str = new String(autoStore.getRecord(5));
                String flag2Str = new String(autoStore.getRecord(6));
                String delayStr = new String(autoStore.getRecord(7));
                String messageStr = new String(autoStore.getRecord(8));

                AutoSettings.autoBuff = autoBuffStr.equals("true");
                AutoSettings.autoMessages = autoMsgStr.equals("true");
                AutoSettings.chatEnabled = chatEnabledStr.equals("true");
                AutoSettings.flags[0] = flag0Str.equals("true");
                AutoSettings.flags[1] = flag1Str.equals("true");
                AutoSettings.flags[2] = flag2Str.equals("true");
                AutoSettings.message = messageStr;
                try {
                    AutoSettings.delayMs = Integer.parseInt(delayStr);
                } catch (NumberFormatException e) {
                    AutoSettings.delayMs = 300;
                }
                autoStore.closeRecordStore();
            } else if (autoStore != null) {
                autoStore.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            Alerts.alert("chipAutoSetting");
        }
        CommandHandler.loadConfig();
        Alerts.loadSettings();
        try {
            RecordStore otherStore = lib.RecordStore.hpenRecordStore("chipOtherSetting", false);
            if (otherStore != null && otherStore.getNumRecords() == 4) {
                String autoReplyStr = new String(otherStore.getRecord(1));
                String autoAttackStr = new String(otherStore.getRecord(2));
                String keepViewStr = new String(otherStore.getRecord(3));
                String runningStr = new String(otherStore.getRecord(4));

                CommandHandler.autoReplyEnabled = autoReplyStr.equals("true");
                CommandHandler.autoAttackEnabled = autoAttackStr.equals("true");
                CommandHandler.keepView = keepViewStr.equals("true");
                CommandHandler.running = runningStr.equals("true");
                otherStore.closeRecordStore();
            } else if (otherStore != null) {
                otherStore.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            Alerts.alert("chipOtherSetting");
        }
        Banner.showBanner(LocalText.getText(17), 150, Colors.bannerColor);
        Hud.getInstance().show(Constants.hudItems[0], LocalText.getText(16), LocalText.getText(17));
    }

    public static MenuHandler getInstance() {
        if (instance == null) {
            instance = new MenuHandler();
        }
        return instance;
    }

    public static void insertMenuItem(Vector menu) {
        menu.insertElementAt(new MenuItem(LocalText.getText(16), 6660), 1);
    }

    public final void handleAction(int actionId, Object context) {
        switch (actionId) {
            case 6660: {
                MenuList autoMenu = new MenuList();
                autoMenu.addElement(new MenuItem((AutoSettings.killAll ? "Tắt " : "Bật ") + "tàn sát", 66601));
                autoMenu.addElement(new MenuItem("Auto NV hàng ngày", 66606));
                autoMenu.addElement(new MenuItem((AutoSettings.autoFight ? "Tắt " : "Bật ") + "tự đánh", 66602));
                autoMenu.addElement(new MenuItem((AutoSettings.autoRevive ? "Tắt " : "Bật ") + "hồi sinh", 66603));
                autoMenu.addElement(new MenuItem("Fake skill", 666010));
                autoMenu.addElement(new MenuItem("Cài đặt", 66604));
                autoMenu.addElement(new MenuItem("Hướng dẫn", 66605));
                main.canvas.menu.show(autoMenu);
                break;
            }
            case 66601:
                AutoSettings.setKillAll(!AutoSettings.killAll);
                break;
            case 66602:
                AutoSettings.setAutoFight(!AutoSettings.autoFight);
                break;
            case 66603:
                AutoSettings.setAutoRevive(!AutoSettings.autoRevive);
                break;
            case 66604:
                showAutoMenu();
                break;
            case 66605:
                Game.getInstance().showDialog("Hướng Dẫn", CommandHandler.getInstance().guideText, false);
                break;
            case 66606: {
                if (!AutoTask.running) {
                    ChatManager.getInstance().sendMessage(LocalText.getText(0) + "auto nhiệm vụ hàng ngày" + LocalText.getText(12));
                    new AutoTask(true).start();
                } else {
                    ChatManager.getInstance().sendMessage(LocalText.getText(0) + "auto nhiệm vụ hàng ngày" + LocalText.getText(13));
                    new AutoTask(false).start();
                }
                break;
            }
            case 66607:
                Alerts.addToPickupList(Player.getLocal().slots[Game.selectedSlot].info.itemId,
                        Player.getLocal().slots[Game.selectedSlot].info.itemLevel);
                break;
            case 66608:
                main.canvas.inputBox.show("Nhập số lượng:", new MenuItem(Constants.confirmText, 66609), 1);
                break;
            case 66609: {
                String text = main.canvas.inputBox.textField.getText();
                main.canvas.closeInput();
                if (text.equals("")) {
                    main.canvas.showMessage(Constants.invalidInputText);
                    return;
                }
                try {
                    int count = Integer.parseInt(text);
                    if (count <= 0) {
                        main.canvas.showMessage(Constants.invalidInputText);
                        return;
                    }
                    // Never use more than the slot holds
                    if (count > Player.getLocal().slots[Game.selectedSlot].count) {
                        count = Player.getLocal().slots[Game.selectedSlot].count;
                    }
                    for (int i = 0; i < count; i++) {
                        ChatManager.getInstance().useItem(Game.selectedSlot);
                    }
                    return;
                } catch (NumberFormatException e) {
                    main.canvas.showMessage(Constants.invalidInputText);
                    return;
                }
            }
            case 666010: {
                MenuList skillMenu = new MenuList();
                skillMenu.addElement(new MenuItem("Kiếm", 6660100));
                skillMenu.addElement(new MenuItem("Tiêu", 6660101));
                skillMenu.addElement(new MenuItem("Đao", 6660102));
                skillMenu.addElement(new MenuItem("Quạt", 6660103));
                skillMenu.addElement(new MenuItem("Kunai", 6660104));
                skillMenu.addElement(new MenuItem("Cung", 6660105));
                main.canvas.menu.show(skillMenu);
                break;
            }
            case 666040:
                if (AutoAttackTask.instance == null) {
                    AutoAttackTask.instance = new AutoAttackTask();
                }
                AutoAttackTask.instance.start();
                break;
            case 666041:
                CommandHandler.getInstance().alerts.showPickupList();
                break;
            case 666042:
                if (AutoChatTask.instance == null) {
                    AutoChatTask.instance = new AutoChatTask();
                }
                AutoChatTask.instance.start();
                break;
            case 666043:
                if (AutoPmTask.instance == null) {
                    AutoPmTask.instance = new AutoPmTask();
                }
                AutoPmTask.instance.start();
                break;
            case 666044:
                if (OtherMenu.instance == null) {
                    OtherMenu.instance = new OtherMenu();
                }
                OtherMenu.instance.start();
                break;
            case 6660100: {
                MenuList m = new MenuList();
                m.addElement(new MenuItem("Kiếm 7x", 66601000));
                m.addElement(new MenuItem("Kiếm 8x", 66601001));
                m.addElement(new MenuItem("Kiếm 10x", 66601002));
                main.canvas.menu.show(m);
                break;
            }
            case 6660101: {
                MenuList m = new MenuList();
                m.addElement(new MenuItem("Tiêu 7x", 66601010));
                m.addElement(new MenuItem("Tiêu 8x", 66601011));
                m.addElement(new MenuItem("Tiêu 10x", 66601012));
                main.canvas.menu.show(m);
                break;
            }
            case 6660102: {
                MenuList m = new MenuList();
                m.addElement(new MenuItem("Đao 7x", 66601020));
                m.addElement(new MenuItem("Đao 8x", 66601021));
                m.addElement(new MenuItem("Đao 10x", 66601022));
                main.canvas.menu.show(m);
                break;
            }
            case 6660103: {
                MenuList m = new MenuList();
                m.addElement(new MenuItem("Quạt 7x", 66601030));
                m.addElement(new MenuItem("Quạt 8x", 66601031));
                m.addElement(new MenuItem("Quạt 10x", 66601032));
                main.canvas.menu.show(m);
                break;
            }
            case 6660104: {
                MenuList m = new MenuList();
                m.addElement(new MenuItem("Kunai 7x", 66601040));
                m.addElement(new MenuItem("Kunai 8x", 66601041));
                m.addElement(new MenuItem("Kunai 10x", 66601042));
                main.canvas.menu.show(m);
                break;
            }
            case 6660105: {
                MenuList m = new MenuList();
                m.addElement(new MenuItem("Cung 7x", 66601050));
                m.addElement(new MenuItem("Cung 8x", 66601051));
                m.addElement(new MenuItem("Cung 10x", 66601052));
                main.canvas.menu.show(m);
                break;
            }
            case 66601000:
                Player.getLocal().location.info.type = 61;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill kiếm 7x");
                break;
            case 66601001:
                Player.getLocal().location.info.type = 73;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill kiếm 8x");
                break;
            case 66601002:
                Player.getLocal().location.info.type = 79;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill kiếm 10x");
                break;
            case 66601010:
                Player.getLocal().location.info.type = 62;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill tiêu 7x");
                break;
            case 66601011:
                Player.getLocal().location.info.type = 78;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill tiêu 8x");
                break;
            case 66601012:
                Player.getLocal().location.info.type = 83;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill tiêu 10x");
                break;
            case 66601020:
                Player.getLocal().location.info.type = 65;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill đao 7x");
                break;
            case 66601021:
                Player.getLocal().location.info.type = 74;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill đao 8x");
                break;
            case 66601022:
                Player.getLocal().location.info.type = 80;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill đao 10x");
                break;
            case 66601030:
                Player.getLocal().location.info.type = 66;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill quạt 7x");
                break;
            case 66601031:
                Player.getLocal().location.info.type = 77;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill quạt 8x");
                break;
            case 66601032:
                Player.getLocal().location.info.type = 84;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill quạt 10x");
                break;
            case 66601040:
                Player.getLocal().location.info.type = 63;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill kunai 7x");
                break;
            case 66601041:
                Player.getLocal().location.info.type = 75;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill kunai 8x");
                break;
            case 66601042:
                Player.getLocal().location.info.type = 81;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill kunai 10x");
                break;
            case 66601050:
                Player.getLocal().location.info.type = 64;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill cung 7x");
                break;
            case 66601051:
                Player.getLocal().location.info.type = 76;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill cung 8x");
                break;
            case 66601052:
                Player.getLocal().location.info.type = 82;
                ChatManager.getInstance().sendMessage("[tool.example] fake skill cung 10x");
                break;
            default:
                Game.getInstance().onAction(actionId, context);
                break;
        }
    }

    public static void showAutoMenu() {
        MenuList autoMenu = new MenuList();
        autoMenu.addElement(new MenuItem("Tự đánh", 666040));
        autoMenu.addElement(new MenuItem("Nhặt đồ", 666041));
        autoMenu.addElement(new MenuItem("Auto chat", 666042));
        autoMenu.addElement(new MenuItem("Auto pm", 666043));
        autoMenu.addElement(new MenuItem("Khác", 666044));
        main.canvas.menu.show(autoMenu);
    }

    // Moves the player horizontally in steps of at most 35, refreshing after each step
    public static void moveTo(int targetX, int targetY) {
        Player.getLocal().y = targetY;
        int currentX = Player.getLocal().x;
        int distance = Math.abs(currentX - targetX);
        int quotient = distance / 35;
        int remainder = distance % 35;
        if (currentX - targetX > 0) {
            if (distance < 35) {
                Player.getLocal().x -= distance;
            } else {
                for (int i = 0; i < quotient; i++) {
                    Player.getLocal().x -= 35;
                    ChatManager.getInstance().refresh();
                }
                Player.getLocal().x -= remainder;
            }
            ChatManager.getInstance().refresh();
            return;
        }
        if (distance < 35) {
            Player.getLocal().x += distance;
        } else {
            for (int i = 0; i < quotient; i++) {
                Player.getLocal().x += 35;
                ChatManager.getInstance().refresh();
            }
            Player.getLocal().x += remainder;
        }
        ChatManager.getInstance().refresh();
    }

    public static String[] splitString(String input, String delimiter) {
        Vector parts = new Vector();
        String remaining = input;
        if (!input.endsWith(delimiter)) {
            remaining = input + delimiter;
        }
        int startIndex = 0;
        int delimIndex;
        while ((delimIndex = remaining.indexOf(delimiter, startIndex)) != -1) {
            parts.addElement(remaining.substring(startIndex, delimIndex));
            startIndex = delimIndex + delimiter.length();
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    // The result is built behind a one-character prefix that is cut off at the end
    public static String replaceAll(String input, String search, String replace) {
        String result = "r";
        int startIndex = 0;
        int matchIndex;
        while ((matchIndex = input.indexOf(search, startIndex)) != -1) {
            result = result + input.substring(startIndex, matchIndex) + replace;
            startIndex = matchIndex + search.length();
        }
        result = result + input.substring(startIndex);
        return result.substring(1);
    }

    public static void refresh() {
        if (!AutoSettings.paused) {
            ChatManager.getInstance().flush();
        }
    }

    public static void updateState() {
        if (!CommandHandler.keepView) {
            Game.resetView();
        }
    }

    public static void drawMarkers(GameGraphics g) {
        Game.drawBase(g);
        getInstance();
        int[] primaryMarker = findMarker((short) 1);
        getInstance();
        int[] secondaryMarker = findMarker((short) 2);
        getInstance();
        int[] tertiaryMarker = findMarker((short) 3);
        if (primaryMarker != null) {
            g.setColor(16776960);
            g.drawLine(primaryMarker[0], primaryMarker[1], primaryMarker[2], primaryMarker[3]);
        }
        if (secondaryMarker != null) {
            g.setColor(16711680);
            g.drawLine(secondaryMarker[0], secondaryMarker[1], secondaryMarker[2], secondaryMarker[3]);
        }
        if (tertiaryMarker != null) {
            g.setColor(4124899);
            g.drawLine(tertiaryMarker[0], tertiaryMarker[1], tertiaryMarker[2], tertiaryMarker[3]);
        }
    }

    // Screen coordinates from the player to the first marker of the given type, or null
    private static int[] findMarker(short targetType) {
        if (Game.markers.size() > 0) {
            for (int i = 0; i < Game.markers.size(); i++) {
                MarkerRect marker = (MarkerRect) Game.markers.elementAt(i);
                if (marker != null && marker.type == targetType) {
                    return new int[]{
                        Player.getLocal().x - Game.cameraX,
                        Player.getLocal().y - Game.cameraY,
                        marker.endX - Game.cameraX,
                        marker.endY - Game.cameraY
                    };
                }
            }
        }
        return null;
    }

    public static void startWorker() {
        AutoSettings worker = new AutoSettings();
        new Thread(worker).start();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
