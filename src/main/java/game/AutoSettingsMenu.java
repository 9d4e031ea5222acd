package game;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Menu and helpers for the auto features: auto attack, auto revive,
 * daily quests, fake skills and the auto settings screens.
 */
public final class AutoSettingsMenu {

    private static AutoSettingsMenu instance;

    public final MenuItem pickupEntry; // "Thêm vào d.s nhặt"
    public final MenuItem manyUseEntry; // "Sử dụng nhiều"

    static {
        Static.regClass(51);
        cinitclone();
    }

    public AutoSettingsMenu() {
        this.pickupEntry = new MenuItem("Thêm vào d.s nhặt", 66607);
        this.manyUseEntry = new MenuItem("Sử dụng nhiều", 66608);

        new Strings();

        // Load auto settings from RecordStore
        try {
            RecordStore store = lib.RecordStore.epenRecordStore("chipAutoSetting", false);
            if (store != null && store.getNumRecords() == 8) {
                String s1 = new String(store.getRecord(1));
                String s2 = new String(store.getRecord(2));
                String s3 = new String(store.getRecord(3));
                String s4 = new String(store.getRecord(4));
                String s5 = new String(store.getRecord(5));
                String s6 = new String(store.getRecord(6));
                String s7 = new String(store.getRecord(7));
                String s8 = new String(store.getRecord(8));

                AutoSettings.firstStoredFlag = s1.equals("true");
                AutoSettings.secondStoredFlag = s2.equals("true");
                AutoSettings.thirdStoredFlag = s3.equals("true");
                AutoSettings.flags[0] = s4.equals("true");
                AutoSettings.flags[1] = s5.equals("true");
                AutoSettings.flags[2] = s6.equals("true");
                AutoSettings.extra = s8;
                try {
                    AutoSettings.delayMs = Integer.parseInt(s7);
                } catch (NumberFormatException e) {
                    AutoSettings.delayMs = 300;
                }
                store.closeRecordStore();
            } else if (store != null) {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            Alerts.onStoreError("chipAutoSetting");
        }

        CommandHandler.loadConfig();
        Alerts.init();

        // Load other settings from RecordStore
        try {
            RecordStore store = lib.RecordStore.epenRecordStore("chipOtherSetting", false);
            if (store != null && store.getNumRecords() == 4) {
                String s1 = new String(store.getRecord(1));
                String s2 = new String(store.getRecord(2));
                String s3 = new String(store.getRecord(3));
                String s4 = new String(store.getRecord(4));

                CommandHandler.autoReply = s1.equals("true");
                CommandHandler.autoAttack = s2.equals("true");
                CommandHandler.autoPickup = s3.equals("true");
                CommandHandler.autoLoot = s4.equals("true");
                store.closeRecordStore();
            } else if (store != null) {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            Alerts.onStoreError("chipOtherSetting");
        }

        Banner.show(Strings.get(17), 150, Colors.highlight);
        Hud.getInstance().addEntry(Constants.menuIcons[0], Strings.get(16), Strings.get(17));
    }

    public static AutoSettingsMenu getInstance() {
        if (instance == null) {
            instance = new AutoSettingsMenu();
        }
        return instance;
    }

    // Inserts the auto menu entry into the list at position 1
    public static void addMainMenuEntry(Vector menuEntries) {
        MenuItem item = new MenuItem(Strings.get(16), 6660);
        menuEntries.insertElementAt(item, 1);
    }

    public final void onMenuCommand(int cmd, Object data) {
        MenuList list;

        switch (cmd) {
            case 6660: // auto main menu
                list = new MenuList();
                String s = (AutoSettings.autoAttack) ? "Tắt " : "Bật ";
                list.addElement(new MenuItem(s + "tàn sát", 66601));
                list.addElement(new MenuItem("Auto NV hàng ngày", 66606));
                String s2 = (AutoSettings.autoFight) ? "Tắt " : "Bật ";
                list.addElement(new MenuItem(s2 + "tự đánh", 66602));
                String s3 = (AutoSettings.autoRevive) ? "Tắt " : "Bật ";
                list.addElement(new MenuItem(s3 + "hồi sinh", 66603));
                list.addElement(new MenuItem("Fake skill", 666010));
                list.addElement(new MenuItem("Cài đặt", 66604));
                list.addElement(new MenuItem("Hướng dẫn", 66605));
                game.main.screen.menus.open(list);
                break;

            case 66601: // auto attack toggle
                AutoSettings.setAutoAttack(!AutoSettings.autoAttack);
                break;

            case 66602: // auto fight toggle
                AutoSettings.setAutoFight(!AutoSettings.autoFight);
                break;

            case 66603: // auto revive toggle
                AutoSettings.setAutoRevive(!AutoSettings.autoRevive);
                break;

            case 66604: // open settings menu
                showMainMenu();
                break;

            case 66605: // guide
                Game.getInstance().showDialog("Hướng Dẫn", CommandHandler.getInstance().guideText,
                        false);
                break;

            case 66606: // auto NV hàng ngày
                if (!DailyQuestBot.running) {
                    ChatWindow.getInstance()
                            .addMessage(new StringBuffer()
                                    .append(Strings.get(0))
                                    .append("auto nhiệm vụ hàng ngày").append(Strings.get(12)).toString());
                    new DailyQuestBot(true).start();
                } else {
                    ChatWindow.getInstance()
                            .addMessage(new StringBuffer()
                                    .append(Strings.get(0))
                                    .append("auto nhiệm vụ hàng ngày").append(Strings.get(13)).toString());
                    new DailyQuestBot(false).start();
                }
                break;

            case 66607: // add selected item to pickup list
                Alerts.addToPickupList(Player.getPlayer().items[Game.selectedIndex].template.x,
                        Player.getPlayer().items[Game.selectedIndex].template.y);
                break;

            case 66608: // ask how many to use
                game.main.screen.dialog.prompt("Nhập số lượng:",
                        new MenuItem(Constants.confirmText, 66609), 1);
                break;

            case 66609: // use the selected item the entered number of times
                String input = game.main.screen.dialog.input.getText();
                game.main.screen.clearInput();
                if (input.equals("")) {
                    // wrong input
                    game.main.screen.showMessage(Constants.invalidInputText);
                    break;
                }
                try {
                    int amount = Integer.parseInt(input);
                    if (amount <= 0) {
                        game.main.screen.showMessage(Constants.invalidInputText);
                        break;
                    }
                    if (amount > Player.getPlayer().items[Game.selectedIndex].quantity) {
                        amount = Player.getPlayer().items[Game.selectedIndex].quantity;
                    }
                    for (int i = 0; i < amount; i++) {
                        ChatWindow.getInstance().useItem(Game.selectedIndex);
                    }
                } catch (NumberFormatException e) {
                    game.main.screen.showMessage(Constants.invalidInputText);
                }
                break;

            case 666010: // fake skill menu
                list = new MenuList();
                list.addElement(new MenuItem("Kiếm", 6660100));
                list.addElement(new MenuItem("Tiêu", 6660101));
                list.addElement(new MenuItem("Đao", 6660102));
                list.addElement(new MenuItem("Quạt", 6660103));
                list.addElement(new MenuItem("Kunai", 6660104));
                list.addElement(new MenuItem("Cung", 6660105));
                game.main.screen.menus.open(list);
                break;

            case 666040: // auto attack settings
                if (AutoAttackTask.instance == null) {
                    AutoAttackTask.instance = new AutoAttackTask();
                }
                AutoAttackTask.instance.run();
                break;

            case 666041: // pickup settings
                CommandHandler.getInstance().buffer.open();
                break;

            case 666042: // auto chat settings
                if (AutoChatTask.instance == null) {
                    AutoChatTask.instance = new AutoChatTask();
                }
                AutoChatTask.instance.run();
                break;

            case 666043: // auto pm settings
                if (AutoPmTask.instance == null) {
                    AutoPmTask.instance = new AutoPmTask();
                }
                AutoPmTask.instance.run();
                break;

            case 666044: // other settings
                if (OtherMenu.instance == null) {
                    OtherMenu.instance = new OtherMenu();
                }
                OtherMenu.instance.run();
                break;

            case 6660100: // kiếm menu
                list = new MenuList();
                list.addElement(new MenuItem("Kiếm 7x",
                        66601000));
                list.addElement(new MenuItem("Kiếm 8x",
                        66601001));
                list.addElement(new MenuItem("Kiếm 10x",
                        66601002));
                game.main.screen.menus.open(list);
                break;

            case 6660101: // tiêu menu
                list = new MenuList();
                list.addElement(new MenuItem("Tiêu 7x",
                        66601010));
                list.addElement(new MenuItem("Tiêu 8x",
                        66601011));
                list.addElement(new MenuItem("Tiêu 10x",
                        66601012));
                game.main.screen.menus.open(list);
                break;

            case 6660102: // đao menu
                list = new MenuList();
                list.addElement(new MenuItem("Đao 7x",
                        66601020));
                list.addElement(new MenuItem("Đao 8x",
                        66601021));
                list.addElement(new MenuItem("Đao 10x",
                        66601022));
                game.main.screen.menus.open(list);
                break;

            case 6660103: // quạt menu
                list = new MenuList();
                list.addElement(new MenuItem("Quạt 7x",
                        66601030));
                list.addElement(new MenuItem("Quạt 8x",
                        66601031));
                list.addElement(new MenuItem("Quạt 10x",
                        66601032));
                game.main.screen.menus.open(list);
                break;

            case 6660104: // kunai menu
                list = new MenuList();
                list.addElement(new MenuItem("Kunai 7x",
                        66601040));
                list.addElement(new MenuItem("Kunai 8x",
                        66601041));
                list.addElement(new MenuItem("Kunai 10x",
                        66601042));
                game.main.screen.menus.open(list);
                break;

            case 6660105: // cung menu
                list = new MenuList();
                list.addElement(new MenuItem("Cung 7x",
                        66601050));
                list.addElement(new MenuItem("Cung 8x",
                        66601051));
                list.addElement(new MenuItem("Cung 10x",
                        66601052));
                game.main.screen.menus.open(list);
                break;

            case 66601000: // kiếm 7x
                Player.getPlayer().state.skill.id = 61;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill kiếm 7x");
                break;

            case 66601001: // kiếm 8x
                Player.getPlayer().state.skill.id = 73;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill kiếm 8x");
                break;

            case 66601002: // kiếm 10x
                Player.getPlayer().state.skill.id = 79;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill kiếm 10x");
                break;

            case 66601010: // tiêu 7x
                Player.getPlayer().state.skill.id = 62;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill tiêu 7x");
                break;

            case 66601011: // tiêu 8x
                Player.getPlayer().state.skill.id = 78;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill tiêu 8x");
                break;

            case 66601012: // tiêu 10x
                Player.getPlayer().state.skill.id = 83;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill tiêu 10x");
                break;

            case 66601020: // đao 7x
                Player.getPlayer().state.skill.id = 65;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill đao 7x");
                break;

            case 66601021: // đao 8x
                Player.getPlayer().state.skill.id = 74;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill đao 8x");
                break;

            case 66601022: // đao 10x
                Player.getPlayer().state.skill.id = 80;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill đao 10x");
                break;

            case 66601030: // quạt 7x
                Player.getPlayer().state.skill.id = 66;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill quạt 7x");
                break;

            case 66601031: // quạt 8x
                Player.getPlayer().state.skill.id = 77;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill quạt 8x");
                break;

            case 66601032: // quạt 10x
                Player.getPlayer().state.skill.id = 84;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill quạt 10x");
                break;

            case 66601040: // kunai 7x
                Player.getPlayer().state.skill.id = 63;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill kunai 7x");
                break;

            case 66601041: // kunai 8x
                Player.getPlayer().state.skill.id = 75;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill kunai 8x");
                break;

            case 66601042: // kunai 10x
                Player.getPlayer().state.skill.id = 81;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill kunai 10x");
                break;

            case 66601050: // cung 7x
                Player.getPlayer().state.skill.id = 64;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill cung 7x");
                break;

            case 66601051: // cung 8x
                Player.getPlayer().state.skill.id = 76;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill cung 8x");
                break;

            case 66601052: // cung 10x
                Player.getPlayer().state.skill.id = 82;
                ChatWindow.getInstance().addMessage("[autotool.example] fake skill cung 10x");
                break;

            default:
                Game.getInstance().handleCommand(cmd, data);
                break;
        }
    }

    // Shows the auto settings menu
    public static void showMainMenu() {
        MenuList list = new MenuList();
        list.addElement(new MenuItem("Tự đánh", 666040));
        list.addElement(new MenuItem("Nhặt đồ", 666041));
        list.addElement(new MenuItem("Auto chat", 666042));
        list.addElement(new MenuItem("Auto pm", 666043));
        list.addElement(new MenuItem("Khác", 666044));
        game.main.screen.menus.open(list);
    }

    // Sets y, then moves x in steps of at most 35, sending a move update after each step
    public static void moveToPosition(int x, int y) {
        Player.getPlayer().y = y;
        int diff = Math.abs(Player.getPlayer().x - x);
        int steps = diff / 35;
        int rest = diff % 35;

        if (Player.getPlayer().x - x > 0) {
            if (diff < 35) {
                Player.getPlayer().x -= diff;
            } else {
                for (int i = 0; i < steps; i++) {
                    Player.getPlayer().x -= 35;
                    ChatWindow.getInstance().sendMove();
                }
                Player.getPlayer().x -= rest;
            }
            ChatWindow.getInstance().sendMove();
        } else {
            if (diff < 35) {
                Player.getPlayer().x += diff;
            } else {
                for (int i = 0; i < steps; i++) {
                    Player.getPlayer().x += 35;
                    ChatWindow.getInstance().sendMove();
                }
                Player.getPlayer().x += rest;
            }
            ChatWindow.getInstance().sendMove();
        }
    }

    // Splits a string by a delimiter
    public static String[] splitString(String str, String delimiter) {
        Vector tokens = new Vector();
        boolean hasDelim = str.endsWith(delimiter);
        if (!hasDelim) {
            str = new StringBuffer().append(str).append(delimiter).toString();
        }
        int pos1 = 0;
        int pos2;
        while ((pos2 = str.indexOf(delimiter, pos1)) != -1) {
            tokens.addElement(str.substring(pos1, pos2));
            pos1 = pos2 + delimiter.length();
        }
        String[] result = new String[tokens.size()];
        tokens.copyInto(result);
        return result;
    }

    // Replaces all occurrences of find with replacement
    public static String replaceAll(String str, String find, String replacement) {
        String result = "r"; // placeholder first char, stripped at the end
        int q1 = 0;
        int q2;
        while ((q2 = str.indexOf(find, q1)) != -1) {
            result = new StringBuffer()
                    .append(result)
                    .append(str.substring(q1, q2))
                    .append(replacement)
                    .toString();
            q1 = q2 + find.length();
        }
        String finalResult = new StringBuffer()
                .append(result)
                .append(str.substring(q1))
                .toString();
        return finalResult.substring(1);
    }

    public static void ensureAutoFight() {
        if (!AutoSettings.suspended) {
            ChatWindow.getInstance().requestAutoFight();
        }
    }

    public static void ensureAutoMove() {
        if (!CommandHandler.autoPickup) {
            Game.startAutoMove();
        }
    }

    // Draws the scene, then a line from the player to each waypoint type
    public static void drawOverlay(GameGraphics g) {
        Game.paintScene(g);
        int[] pos1 = AutoSettingsMenu.getInstance().findWaypoint((short) 1);
        int[] pos2 = AutoSettingsMenu.getInstance().findWaypoint((short) 2);
        int[] pos3 = AutoSettingsMenu.getInstance().findWaypoint((short) 3);

        if (pos1 != null) {
            g.setColor(0xFFFF00);
            g.drawLine(pos1[0], pos1[1], pos1[2], pos1[3]);
        }
        if (pos2 != null) {
            g.setColor(0xFF0000);
            g.drawLine(pos2[0], pos2[1], pos2[2], pos2[3]);
        }
        if (pos3 != null) {
            g.setColor(0x3EF0E3);
            g.drawLine(pos3[0], pos3[1], pos3[2], pos3[3]);
        }
    }

    // Screen coordinates of the player and the first marker of the given type
    private static int[] findWaypoint(short markerType) {
        int[] result = null;
        if (Game.markers.size() > 0) {
            for (int i = 0; i < Game.markers.size(); i++) {
                MarkerRect rect = (MarkerRect) Game.markers.elementAt(i);
                if (rect != null && rect.type == markerType) {
                    result = new int[] {
                            Player.getPlayer().x - Game.cameraX,
                            Player.getPlayer().y - Game.cameraY,
                            rect.x - Game.cameraX,
                            rect.y - Game.cameraY
                    };
                    return result;
                }
            }
        }
        return result;
    }

    // Starts the auto settings worker thread
    public static void startWorker() {
        AutoSettings worker = new AutoSettings();
        new Thread(worker).start();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

}
