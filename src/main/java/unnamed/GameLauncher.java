package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * GameLauncher - Loads the auto settings and handles the auto feature menus
 */

public final class GameLauncher {

    private static GameLauncher instance;

    // Menu items for tools
    public final MenuItem pickupListAdd = new MenuItem("Thêm vào d.s nhặt", 66607);
    public final MenuItem useManyItem = new MenuItem("Sử dụng nhiều", 66608);

    static {
        Static.regClass(51);
        cinitclone();
    }

    public GameLauncher() {
        // Init string table
        new StringTable();

        // Check auto settings record store
        try {
            RecordStore rs = lib.RecordStore.apenRecordStore("chipAutoSetting", false);
            if (rs != null && rs.getNumRecords() == 8) {
                String heal = new String(rs.getRecord(1));
                String loot = new String(rs.getRecord(2));
                String skip = new String(rs.getRecord(3));
                String opt1 = new String(rs.getRecord(4));
                String opt2 = new String(rs.getRecord(5));
                String opt3 = new String(rs.getRecord(6));
                String delay = new String(rs.getRecord(7));
                String label = new String(rs.getRecord(8));

                AutoSettings.autoHeal = heal.equals("true");
                AutoSettings.autoLoot = loot.equals("true");
                AutoSettings.autoSkip = skip.equals("true");
                AutoSettings.options[0] = opt1.equals("true");
                AutoSettings.options[1] = opt2.equals("true");
                AutoSettings.options[2] = opt3.equals("true");
                AutoSettings.label = label;
                try {
                    AutoSettings.delayMs = Integer.parseInt(delay);
                } catch (NumberFormatException e) {
                    AutoSettings.delayMs = 300;
                }
                rs.closeRecordStore();
            } else if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            Notifier.report("chipAutoSetting");
        }

        // Load auto command config
        AutoCommands.loadConfig();
        Notifier.init();

        // Check other settings record store
        try {
            RecordStore rs = lib.RecordStore.apenRecordStore("chipOtherSetting", false);
            if (rs != null && rs.getNumRecords() == 4) {
                String eff1 = new String(rs.getRecord(1));
                String eff2 = new String(rs.getRecord(2));
                String eff3 = new String(rs.getRecord(3));
                String eff4 = new String(rs.getRecord(4));

                AutoCommands.autoReply = eff1.equals("true");
                AutoCommands.autoAttack = eff2.equals("true");
                AutoCommands.autoSkill = eff3.equals("true");
                AutoCommands.autoMove = eff4.equals("true");
                rs.closeRecordStore();
            } else if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            Notifier.report("chipOtherSetting");
        }

        // Add icon
        Toast.show(StringTable.get(17), 150, Palette.accent);
        ResourceManager.getInstance().addIcon(
                Resources.icons[0],
                StringTable.get(16),
                StringTable.get(17)
        );
    }

    // =========================================================================
    // SINGLETON
    // =========================================================================

    public static GameLauncher getInstance() {
        if (instance == null) {
            instance = new GameLauncher();
        }
        return instance;
    }

    // =========================================================================
    // MENU SETUP
    // =========================================================================

    public static void insertMenuEntry(Vector menuItems) {
        menuItems.insertElementAt(
                new MenuItem(StringTable.get(16), 6660),
                1
        );
    }

    // =========================================================================
    // MENU ACTIONS
    // =========================================================================

    public final void onMenuAction(int action, Object data) {
        MenuList submenu;

        switch (action) {
            case 6660: // Main auto menu
                submenu = new MenuList();
                submenu.addElement(new MenuItem(
                        (AutoSettings.sweepAttack ? "Tắt " : "Bật ") + "tàn sát",
                        66601
                ));
                submenu.addElement(new MenuItem("Auto NV hàng ngày", 66606));
                submenu.addElement(new MenuItem(
                        (AutoSettings.autoFight ? "Tắt " : "Bật ") + "tự đánh",
                        66602
                ));
                submenu.addElement(new MenuItem(
                        (AutoSettings.autoResurrect ? "Tắt " : "Bật ") + "hồi sinh",
                        66603
                ));
                submenu.addElement(new MenuItem("Fake skill", 666010));
                submenu.addElement(new MenuItem("Cài đặt", 66604));
                submenu.addElement(new MenuItem("Hướng dẫn", 66605));
                main.screen.menuPanel.show(submenu);
                break;

            case 66601: // Toggle tàn sát
                AutoSettings.setSweepAttack(!AutoSettings.sweepAttack);
                break;

            case 66602: // Toggle auto attack
                AutoSettings.setAutoFight(!AutoSettings.autoFight);
                break;

            case 66603: // Toggle auto resurrect
                AutoSettings.setAutoResurrect(!AutoSettings.autoResurrect);
                break;

            case 66604: // Show auto settings menu
                showAutoMenu();
                break;

            case 66605: // Show guide
                GameController.getInstance().showDialog(
                        "Hướng Dẫn",
                        AutoCommands.getInstance().guideText,
                        false
                );
                break;

            case 66606: // Auto NV hàng ngày
                if (!AutoTask.running) {
                    ChatLogger.getInstance().showMessage(StringTable.get(0) + "auto nhiệm vụ hàng ngày" + StringTable.get(12));
                    new AutoTask(true).start();
                } else {
                    ChatLogger.getInstance().showMessage(StringTable.get(0) + "auto nhiệm vụ hàng ngày" + StringTable.get(13));
                    new AutoTask(false).start();
                }
                break;

            case 66607: // Thêm vào d.s nhặt
                Notifier.addPickup(
                        PlayerState.getCurrent().slots[GameController.selectedSlot].target.y,
                        PlayerState.getCurrent().slots[GameController.selectedSlot].target.x
                );
                break;

            case 66608: // Nhập số lượng
                main.screen.inputPanel.showInput(
                        "Nhập số lượng:",
                        new MenuItem(Resources.okLabel, 66609),
                        1
                );
                break;

            case 66609: // Apply the entered quantity to the selected slot
                String input = main.screen.inputPanel.textField.getText();
                main.screen.clearInput();
                if (input.equals("")) {
                    main.screen.showMessage(Resources.invalidNumber);
                    return;
                }
                try {
                    int qty = Integer.parseInt(input);
                    if (qty <= 0) {
                        main.screen.showMessage(Resources.invalidNumber);
                        return;
                    }
                    if (qty > PlayerState.getCurrent().slots[GameController.selectedSlot].count) {
                        qty = PlayerState.getCurrent().slots[GameController.selectedSlot].count;
                    }
                    for (int i = 0; i < qty; i++) {
                        ChatLogger.getInstance().dropItem(GameController.selectedSlot);
                    }
                } catch (NumberFormatException e) {
                    main.screen.showMessage(Resources.invalidNumber);
                }
                break;

            case 666040: // Auto attack
                if (AutoAttack.instance == null) {
                    AutoAttack.instance = new AutoAttack();
                }
                AutoAttack.instance.run();
                break;

            case 666042: // Auto chat
                if (AutoChat.instance == null) {
                    AutoChat.instance = new AutoChat();
                }
                AutoChat.instance.run();
                break;

            case 666043: // Auto PM
                if (AutoPm.instance == null) {
                    AutoPm.instance = new AutoPm();
                }
                AutoPm.instance.run();
                break;

            case 666044: // Other actions
                if (OtherActions.instance == null) {
                    OtherActions.instance = new OtherActions();
                }
                OtherActions.instance.run();
                break;

            case 666041: // Nhặt đồ settings
                AutoCommands.getInstance().settings.show();
                break;

            case 66601000: // Fake skill kiếm 7x
                PlayerState.getCurrent().hero.skill.code = 61;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill kiếm 7x");
                break;

            case 66601001: // Fake skill kiếm 8x
                PlayerState.getCurrent().hero.skill.code = 73;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill kiếm 8x");
                break;

            case 66601002: // Fake skill kiếm 10x
                PlayerState.getCurrent().hero.skill.code = 79;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill kiếm 10x");
                break;

            case 66601010: // Fake skill tiêu 7x
                PlayerState.getCurrent().hero.skill.code = 62;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill tiêu 7x");
                break;

            case 66601011: // Fake skill tiêu 8x
                PlayerState.getCurrent().hero.skill.code = 78;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill tiêu 8x");
                break;

            case 66601012: // Fake skill tiêu 10x
                PlayerState.getCurrent().hero.skill.code = 83;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill tiêu 10x");
                break;

            case 66601020: // Fake skill đao 7x
                PlayerState.getCurrent().hero.skill.code = 65;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill đao 7x");
                break;

            case 66601021: // Fake skill đao 8x
                PlayerState.getCurrent().hero.skill.code = 74;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill đao 8x");
                break;

            case 66601022: // Fake skill đao 10x
                PlayerState.getCurrent().hero.skill.code = 80;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill đao 10x");
                break;

            case 66601030: // Fake skill quạt 7x
                PlayerState.getCurrent().hero.skill.code = 66;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill quạt 7x");
                break;

            case 66601031: // Fake skill quạt 8x
                PlayerState.getCurrent().hero.skill.code = 77;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill quạt 8x");
                break;

            case 66601032: // Fake skill quạt 10x
                PlayerState.getCurrent().hero.skill.code = 84;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill quạt 10x");
                break;

            case 66601040: // Fake skill kunai 7x
                PlayerState.getCurrent().hero.skill.code = 63;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill kunai 7x");
                break;

            case 66601041: // Fake skill kunai 8x
                PlayerState.getCurrent().hero.skill.code = 75;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill kunai 8x");
                break;

            case 66601042: // Fake skill kunai 10x
                PlayerState.getCurrent().hero.skill.code = 81;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill kunai 10x");
                break;

            case 66601050: // Fake skill cung 7x
                PlayerState.getCurrent().hero.skill.code = 64;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill cung 7x");
                break;

            case 66601051: // Fake skill cung 8x
                PlayerState.getCurrent().hero.skill.code = 76;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill cung 8x");
                break;

            case 66601052: // Fake skill cung 10x
                PlayerState.getCurrent().hero.skill.code = 82;
                ChatLogger.getInstance().showMessage("[tools.example] fake skill cung 10x");
                break;

            case 666010: // Fake skill menu
                submenu = new MenuList();
                submenu.addElement(new MenuItem("Kiếm", 6660100));
                submenu.addElement(new MenuItem("Tiêu", 6660101));
                submenu.addElement(new MenuItem("Đao", 6660102));
                submenu.addElement(new MenuItem("Quạt", 6660103));
                submenu.addElement(new MenuItem("Kunai", 6660104));
                submenu.addElement(new MenuItem("Cung", 6660105));
                main.screen.menuPanel.show(submenu);
                break;

            case 6660100: // Kiếm menu
                submenu = new MenuList();
                submenu.addElement(new MenuItem("Kiếm 7x", 66601000));
                submenu.addElement(new MenuItem("Kiếm 8x", 66601001));
                submenu.addElement(new MenuItem("Kiếm 10x", 66601002));
                main.screen.menuPanel.show(submenu);
                break;

            case 6660101: // Tiêu menu
                submenu = new MenuList();
                submenu.addElement(new MenuItem("Tiêu 7x", 66601010));
                submenu.addElement(new MenuItem("Tiêu 8x", 66601011));
                submenu.addElement(new MenuItem("Tiêu 10x", 66601012));
                main.screen.menuPanel.show(submenu);
                break;

            case 6660102: // Đao menu
                submenu = new MenuList();
                submenu.addElement(new MenuItem("Đao 7x", 66601020));
                submenu.addElement(new MenuItem("Đao 8x", 66601021));
                submenu.addElement(new MenuItem("Đao 10x", 66601022));
                main.screen.menuPanel.show(submenu);
                break;

            case 6660103: // Quạt menu
                submenu = new MenuList();
                submenu.addElement(new MenuItem("Quạt 7x", 66601030));
                submenu.addElement(new MenuItem("Quạt 8x", 66601031));
                submenu.addElement(new MenuItem("Quạt 10x", 66601032));
                main.screen.menuPanel.show(submenu);
                break;

            case 6660104: // Kunai menu
                submenu = new MenuList();
                submenu.addElement(new MenuItem("Kunai 7x", 66601040));
                submenu.addElement(new MenuItem("Kunai 8x", 66601041));
                submenu.addElement(new MenuItem("Kunai 10x", 66601042));
                main.screen.menuPanel.show(submenu);
                break;

            case 6660105: // Cung menu
                submenu = new MenuList();
                submenu.addElement(new MenuItem("Cung 7x", 66601050));
                submenu.addElement(new MenuItem("Cung 8x", 66601051));
                submenu.addElement(new MenuItem("Cung 10x", 66601052));
                main.screen.menuPanel.show(submenu);
                break;

            default:
                GameController.getInstance().dispatchAction(action, data);
                break;
        }
    }

    // =========================================================================
    // SHOW AUTO MENU
    // =========================================================================

    public static void showAutoMenu() {
        MenuList submenu;

        submenu = new MenuList();
        submenu.addElement(new MenuItem("Tự đánh", 666040));

        submenu.addElement(new MenuItem("Nhặt đồ", 666041));

        submenu.addElement(new MenuItem("Auto chat", 666042));

        submenu.addElement(new MenuItem("Auto pm", 666043));

        submenu.addElement(new MenuItem("Khác", 666044));

        main.screen.menuPanel.show(submenu);
    }

    // =========================================================================
    // UTILITY METHODS
    // =========================================================================

    public static void setPositionTo(int targetX, int targetY) {
        PlayerState.getCurrent().y = targetY;
        int currentX = PlayerState.getCurrent().x;
        int distance = Math.abs(currentX - targetX);
        int steps = distance / 35;
        int remainder = distance % 35;

        if (currentX - targetX > 0) {
            // Moving left
            if (distance < 35) {
                PlayerState.getCurrent().x -= distance;
            } else {
                for (int i = 0; i < steps; i++) {
                    PlayerState.getCurrent().x -= 35;
                    ChatLogger.getInstance().refreshView();
                }
                PlayerState.getCurrent().x -= remainder;
            }
            ChatLogger.getInstance().refreshView();
        } else {
            // Moving right
            if (distance < 35) {
                PlayerState.getCurrent().x += distance;
            } else {
                for (int i = 0; i < steps; i++) {
                    PlayerState.getCurrent().x += 35;
                    ChatLogger.getInstance().refreshView();
                }
                PlayerState.getCurrent().x += remainder;
            }
            ChatLogger.getInstance().refreshView();
        }
    }

    public static String[] splitString(String input, String delimiter) {
        Vector tokens = new Vector();
        
        if (!input.endsWith(delimiter)) {
            input = input + delimiter;
        }
        
        int start = 0;
        int index;
        while ((index = input.indexOf(delimiter, start)) != -1) {
            tokens.addElement(input.substring(start, index));
            start = index + delimiter.length();
        }
        
        String[] result = new String[tokens.size()];
        tokens.copyInto(result);
        return result;
    }

    public static String replaceAll(String input, String search, String replacement) {
        String result = "r";
        int start = 0;
        int index;
        
        while ((index = input.indexOf(search, start)) != -1) {
            result = result + input.substring(start, index) + replacement;
            start = index + search.length();
        }
        
        result += input.substring(start);
        return result.substring(1);
    }

    public static void tryRefresh() {
        if (!AutoSettings.paused) {
            ChatLogger.getInstance().refreshChat();
        }
    }

    public static void tryBotAction() {
        if (!AutoCommands.autoSkill) {
            GameController.refreshAll();
        }
    }

    public static void drawPaths(Painter g) {
        GameController.paintBase(g);
        
        getInstance();
        int[] route1 = findRouteLine((short) 1);
        int[] route2 = findRouteLine((short) 2);
        int[] route3 = findRouteLine((short) 3);
        
        if (route1 != null) {
            g.setColor(0xFFFF00); // Yellow
            g.drawLine(route1[0], route1[1], route1[2], route1[3]);
        }
        
        if (route2 != null) {
            g.setColor(0xFF0000); // Red
            g.drawLine(route2[0], route2[1], route2[2], route2[3]);
        }
        
        if (route3 != null) {
            g.setColor(0x3EF0E3); // Cyan
            g.drawLine(route3[0], route3[1], route3[2], route3[3]);
        }
    }

    private static int[] findRouteLine(short type) {
        if (GameController.marks.size() > 0) {
            for (int i = 0; i < GameController.marks.size(); i++) {
                Mob mark = (Mob) GameController.marks.elementAt(i);
                if (mark != null && mark.type == type) {
                    return new int[]{
                            PlayerState.getCurrent().x - GameController.cameraX,
                            PlayerState.getCurrent().y - GameController.cameraY,
                            mark.endX - GameController.cameraX,
                            mark.endY - GameController.cameraY
                    };
                }
            }
        }
        return null;
    }

    public static void startThread() {
        new Thread(new AutoSettings()).start();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
