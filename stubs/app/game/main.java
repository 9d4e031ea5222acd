/*
 * Drives the add-on from the console. startApp builds a fixed world, connects to the server named
 * by the "server" property, registers a two-item game menu and starts the worker. It then feeds
 * each UTF-8 line of standard input to typed, printing runtime errors and going on. At end of
 * input it waits at most 40 times 50 ms for queued packets before disconnecting.
 */
package app.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stands in for the game client: its MIDlet and canvas, driven by typed lines.
public class main extends MIDlet implements PacketListener {

    public static Canvas screen = new Canvas();
    private final MenuList gameMenu = new MenuList();

    // The small world: the hero with a marker, a focused character, two monsters, a bag and three markers.
    public static void world() {
        final GameState hero = new GameState();
        hero.name = "Hero";
        hero.x = 500;
        hero.y = 300;
        hero.job.id = 6;
        hero.stats.character.id = 12;
        hero.stats.radius = 60;
        hero.stats.interval = 40;
        hero.stats.limit = 3;
        hero.slots = hero.inventory = new GameState.Slot[]{new GameState.Slot(401, 5, 4, 1), new GameState.Slot(953, 1, 9, 53)};
        hero.target = new GameState();
        hero.target.name = "Lan";
        hero.target.x = 640;
        hero.target.y = 300;
        hero.marker = new Marker();
        hero.marker.x = 480;
        hero.marker.y = 320;
        GameState.player = hero;
        BotManager.monsters.removeAllElements();
        BotManager.monsters.addElement(new Monster(700, 320, 3));
        BotManager.monsters.addElement(new Monster(530, 310, 5));
        Game.markers.removeAllElements();
        Game.markers.addElement(new MarkerRect(1, 800, 200));
        Game.markers.addElement(new MarkerRect(2, 300, 450));
        Game.markers.addElement(new MarkerRect(3, 650, 100));
        Game.cameraX = 300;
        Game.cameraY = 100;
    }

    protected void startApp() {
        world();
        ServerConnection.getInstance().setListener(this);
        ServerConnection.getInstance().connect(System.getProperty("server", "socket://localhost:14444"));
        MainMenu.getInstance();
        gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
        gameMenu.addElement(new MenuItem("Bản đồ", 2));
        MainMenu.addMainMenuItem(gameMenu);
        MainMenu.startWorker();
        try {
            final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                try {
                    typed(line);
                } catch (final RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
            for (int i = 0; i < 40 && !ServerConnection.getPendingOf(ServerConnection.getInstance()).isEmpty(); i++) {
                Delay.sleep(50L);
            }
        } catch (final IOException e) {
        }
        ServerConnection.getInstance().disconnect();
        notifyDestroyed();
    }

    // One typed line: the input box text, a menu pick, a bag slot, a frame, another player's chat or the player's chat.
    private void typed(final String line) {
        // Visibility is cleared before every line, so a bare number picks from a menu only when
        // the line just before showed it; a number outside the list throws, and startApp prints
        // the error.
        final boolean shown = screen.menuHolder.visible;
        screen.menuHolder.visible = false;
        if (screen.menu.item != null) {
            screen.menu.input.text = line;
            MainMenu.getInstance().handleCommand(screen.menu.item.action, null);
        } else if (line.equals("/menu")) {
            screen.menuHolder.show(gameMenu);
        } else if (shown && line.length() > 0 && Character.isDigit(line.charAt(0))) {
            final MenuItem item = (MenuItem) screen.menuHolder.list.elementAt(Integer.parseInt(line) - 1);
            MainMenu.getInstance().handleCommand(item.action, screen.menuHolder.list);
        } else if (line.startsWith("/bag ")) {
            Game.selectedIndex = Integer.parseInt(line.substring(5));
            final MenuList items = new MenuList();
            items.addElement(MainMenu.getInstance().pickupListItem);
            items.addElement(MainMenu.getInstance().useMany);
            screen.menuHolder.show(items);
        } else if (line.equals("/paint")) {
            BotManager.getInstance().tick();
            BotManager.getInstance().paint(new Graphics());
        } else if (line.startsWith(">")) {
            OtherSettings.handleChatMessage(line.substring(1));
        } else {
            OtherSettings.getInstance().processCommand(line);
        }
    }

    public void onPacket(final Packet packet) {
        System.out.println("message type " + packet.id);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(final boolean unconditional) {
    }

    // The game's canvas: menus, the input box and messages.
    public static class Canvas {
        public MenuHolder menuHolder = new MenuHolder();
        public Menu menu = new Menu();

        public void showMessage(final String text) {
            System.out.println("message: " + text);
        }

        public void clearInput() {
            this.menu.input.text = "";
            this.menu.item = null;
        }

        public void resetMenu() {
            this.menuHolder.selected = 0;
        }

        public void showMenu() {
            this.menuHolder.visible = true;
        }
    }

    public static class MenuHolder {
        public MenuList list;
        public boolean visible;
        public int selected;

        public void show(final MenuList list) {
            this.list = list;
            this.visible = true;
            final StringBuffer text = new StringBuffer("menu:");
            for (int i = 0; i < list.size(); i++) {
                text.append(" [").append(i + 1).append("] ").append(((MenuItem) list.elementAt(i)).caption);
            }
            System.out.println(text.toString());
        }
    }

    public static class Menu {
        public Input input = new Input();
        public MenuItem item;

        public void openInput(final String title, final MenuItem item, final int type) {
            this.item = item;
            System.out.println("input: " + title);
        }
    }

    public static class Input {
        public String text = "";

        public String getText() {
            return this.text;
        }
    }
}
