/*
 * Runs the whole session inside startApp: builds a fixed world, connects and waits for a key,
 * starts the add-on, then passes each stdin line to type until end of input, waits briefly for
 * queued packets and disconnects. startApp blocks until input ends, then calls notifyDestroyed
 * itself.
 */
package game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stands in for the game client: its MIDlet. It sets a small world, connects, starts the add-on as the game
// would, then reads typed lines until end of input (/menu, numbers, the input box, /bag n, /paint, >text, chat).
public class main extends MIDlet {

    public static Screen screen = new Screen();
    private static MenuList gameMenu;

    protected void startApp() {
        setWorld();
        GameConnection connection = GameConnection.getInstance();
        connection.setListener(Game.getInstance());
        connection.connect(System.getProperty("server", "socket://localhost:14444"));
        // Thirty polls of 100 ms, about three seconds; startup goes on even if no key arrives.
        for (int i = 0; i < 30 && connection.key == null; i++) {
            Timing.sleep(100L);
        }
        AutoSettingsMenu.getInstance();
        gameMenu = new MenuList();
        gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
        gameMenu.addElement(new MenuItem("Thoát", 2));
        AutoSettingsMenu.addMainMenuEntry(gameMenu);
        AutoSettingsMenu.startWorker();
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
        } catch (IOException e) {
        }
        for (int i = 0; i < 30 && connection.connected && GameConnection.getPendingPackets(connection).size() > 0; i++) {
            Timing.sleep(100L);
        }
        connection.disconnect();
        notifyDestroyed();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    static void setWorld() {
        Player player = Player.getPlayer();
        player.x = 300;
        player.y = 200;
        player.name = "Lan";
        player.profile.classId = 6;
        player.state.skill.key = 2;
        player.pet = new Player.Char("Mai", 340, 220);
        player.marker = new MarkerRect(320, 190, 0);
        player.items = new Player.Item[] {new Player.Item(400, 4, 2, 5), new Player.Item(953, 7, 1, 1)};
        Game.mobs.addElement(new Mob(3, 330, 210));
        Game.mobs.addElement(new Mob(4, 600, 200));
        Game.markers.addElement(new MarkerRect(500, 200, 1));
        Game.markers.addElement(new MarkerRect(100, 300, 2));
        Game.markers.addElement(new MarkerRect(700, 150, 3));
        Game.cameraX = 100;
        Game.cameraY = 50;
        MarkerRect.entries = new CooldownEntry[] {new CooldownEntry(), new CooldownEntry()};
        GameConfig.mapId = 12;
        GameConfig.mapName = "Thạch không vực";
        GameConfig.slotId = 1;
        GameConfig.zone = 3;
    }

    // One typed line
    static void type(String line) {
        AutoSettingsMenu menu = AutoSettingsMenu.getInstance();
        // An open input prompt takes every line first, so a typed number answers the prompt rather
        // than a shown menu.
        if (screen.dialog.item != null) {
            MenuItem item = screen.dialog.item;
            screen.dialog.item = null;
            screen.dialog.input.text = line;
            menu.onMenuCommand(item.id, null);
        } else if (screen.menus.shown != null && line.length() > 0 && Character.isDigit(line.charAt(0))) {
            MenuList list = screen.menus.shown;
            screen.menus.shown = null;
            int n = Integer.parseInt(line.trim());
            if (n >= 1 && n <= list.size()) {
                menu.onMenuCommand(((MenuItem) list.elementAt(n - 1)).id, null);
            }
        } else if (line.equals("/menu")) {
            screen.menus.open(gameMenu);
        } else if (line.startsWith("/bag ")) {
            Game.selectedIndex = Integer.parseInt(line.substring(5).trim());
            MenuList list = new MenuList();
            list.addElement(menu.pickupEntry);
            list.addElement(menu.manyUseEntry);
            screen.menus.open(list);
        } else if (line.equals("/paint")) {
            Game.getInstance().update();
            Game.getInstance().render(new GameGraphics());
        } else if (line.startsWith(">")) {
            CommandHandler.onMessageReceived(line.substring(1));
        } else {
            CommandHandler.getInstance().handleCommand(line);
        }
    }

    // The game canvas
    public static class Screen {
        public Menus menus = new Menus();
        public Dialog dialog = new Dialog();

        public void clearInput() {
            this.dialog.input.text = "";
        }

        public void showMessage(String text) {
            System.out.println("message: " + text);
        }

        public void addMessage(String text) {
            System.out.println("info: " + text);
        }

        public void refreshMap() {
            System.out.println("refresh map");
        }

        public void refreshItems() {
            System.out.println("refresh items");
        }
    }

    // The canvas's menu panel
    public static class Menus {
        MenuList shown;

        public void open(MenuList list) {
            this.shown = list;
            StringBuffer text = new StringBuffer("menu:");
            for (int i = 0; i < list.size(); i++) {
                text.append(i == 0 ? " " : " | ").append(i + 1).append(". ").append(((MenuItem) list.elementAt(i)).text);
            }
            System.out.println(text.toString());
        }
    }

    // The canvas's input box
    public static class Dialog {
        public Input input = new Input();
        MenuItem item;

        public void prompt(String title, MenuItem item, int type) {
            this.item = item;
            System.out.println("input: " + title);
        }
    }

    public static class Input {
        String text = "";

        public String getText() {
            return this.text;
        }
    }
}
