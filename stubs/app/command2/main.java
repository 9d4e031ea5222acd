package app.command2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

// Stands in for the game client: its MIDlet, game screen and typed input (see README, "Typed lines").
public class main extends MIDlet implements Listener {
    public static Screen screen = new Screen();
    static final Vector gameMenu = new Vector();

    protected void startApp() {
        setWorld();
        ServerConnection connection = ServerConnection.getInstance();
        connection.setListener(this);
        connection.connect(System.getProperty("server", "socket://localhost:14444"));
        for (int i = 0; i < 50 && !connection.encrypted; ++i) {
            Delay.sleep(100L);
        }
        GameMenu.getInstance();
        GameMenu.insertMenuEntry(gameMenu);
        GameMenu.startThread();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                try {
                    type(line);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        } catch (IOException ignored) {
        }
        for (int i = 0; i < 30 && !ServerConnection.getPendingPackets(connection).isEmpty(); ++i) {
            Delay.sleep(100L);
        }
        connection.disconnect();
        notifyDestroyed();
    }

    static void type(String line) {
        Screen.InputDialog dialog = screen.inputDialog;
        Vector menu = screen.menuPanel.menu;
        screen.menuPanel.menu = null;
        if (dialog.item != null) {
            MenuItem item = dialog.item;
            dialog.textField.text = line;
            screen.closeDialog();
            GameMenu.getInstance().onMenuAction(item.actionId, null);
        } else if (menu != null && line.length() > 0 && Character.isDigit(line.charAt(0))) {
            GameMenu.getInstance().onMenuAction(((MenuItem) menu.elementAt(Integer.parseInt(line) - 1)).actionId, null);
        } else if (line.equals("/menu")) {
            screen.menuPanel.open(gameMenu);
        } else if (line.startsWith("/bag ")) {
            MonsterManager.selectedIndex = Integer.parseInt(line.substring(5));
            MenuList items = new MenuList();
            items.addElement(GameMenu.getInstance().addPickupItem);
            items.addElement(GameMenu.getInstance().useMultiple);
            screen.menuPanel.open(items);
        } else if (line.equals("/paint")) {
            screen.update();
            screen.paint(new GameGraphics());
        } else if (line.startsWith(">")) {
            CommandProcessor.onChatMessage(line.substring(1));
        } else if (line.length() > 0) {
            CommandProcessor.getInstance().handleCommand(line);
        }
    }

    // A small world: the game menu, the player (class 6) with a pet, two monsters, a team mate in focus, a bag, three markers.
    static void setWorld() {
        gameMenu.removeAllElements();
        gameMenu.addElement(new MenuItem("H\u00e0nh trang", 1));
        gameMenu.addElement(new MenuItem("Nhi\u1ec7m v\u1ee5", 2));
        Player player = Player.getInstance();
        player.x = 500;
        player.y = 300;
        player.name = "Khoa";
        player.profile.classId = 6;
        player.selectedSkill.template.id = 10;
        player.selectedSkill.range = 60;
        player.selectedSkill.coolDown = 1000;
        player.selectedSkill.manaUse = 5;
        MonsterManager.monsters.removeAllElements();
        MonsterManager.markers.removeAllElements();
        for (int i = 0; i < 2; ++i) {
            Monster monster = new Monster();
            monster.template.type = 5 - i;
            monster.x = 520 + 300 * i;
            monster.y = 300 + 20 * i;
            MonsterManager.monsters.addElement(monster);
        }
        Player.Char mate = new Player.Char();
        mate.name = "DongDoi";
        mate.x = 450;
        mate.y = 300;
        player.focusedChar = mate;
        player.focusTarget = new SkillTable();
        player.focusTarget.x = 480;
        player.focusTarget.y = 320;
        player.items = new Player.Item[]{new Player.Item(), new Player.Item()};
        player.items[0].template.id = 20;
        player.items[0].template.type = 1;
        player.items[0].quantity = 5;
        player.items[1].template.id = 953;
        player.items[1].template.type = 2;
        player.items[1].quantity = 1;
        for (int i = 1; i <= 3; ++i) {
            MonsterManager.markers.addElement(new MarkerRect(i, 500 + 100 * i, 300 - 50 * i));
        }
        MonsterManager.cameraX = 300;
        MonsterManager.cameraY = 100;
        SkillTable.cooldowns = new SkillCooldown[]{new SkillCooldown(), new SkillCooldown()};
        GameState.mapName = "Th\u1ea1ch kh\u00f4ng v\u1ef1c";
        GameState.mapId = 12;
        GameState.skillIndex = 1;
    }

    public void onMessage(Packet packet) {
        System.out.println("server message type " + packet.command);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    // The game screen: menus, input box, messages; each frame runs the add-on's hooks and path drawing.
    public static class Screen extends MenuBase {
        public MenuPanel menuPanel = new MenuPanel();
        public InputDialog inputDialog = new InputDialog();

        public void update() {
            GameMenu.updateSender();
            GameMenu.updateOthers();
        }

        public void paint(GameGraphics g) {
            GameMenu.paintPath(g);
        }

        public void showMessage(String text) {
            System.out.println("message: " + text);
        }

        public void closeDialog() {
            this.inputDialog.item = null;
        }

        public void updateLayout() {
            System.out.println("layout updated");
        }

        public void refresh() {
            System.out.println("screen refreshed");
        }

        public static class MenuPanel {
            Vector menu;

            public void open(Vector menu) {
                this.menu = menu;
                StringBuffer text = new StringBuffer("menu:");
                for (int i = 0; i < menu.size(); ++i) {
                    text.append(" ").append(i + 1).append(") ").append(((MenuItem) menu.elementAt(i)).label);
                }
                System.out.println(text);
            }
        }

        public static class InputDialog {
            public TextField textField = new TextField();
            MenuItem item;

            public void show(String prompt, MenuItem ok, int type) {
                this.item = ok;
                this.textField.text = "";
                System.out.println("input: " + prompt + " [" + ok.label + "]");
            }

            public static class TextField {
                String text = "";

                public String getText() {
                    return this.text;
                }
            }
        }
    }
}
