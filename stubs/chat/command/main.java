/*
 * Reads standard input as UTF-8 after building the world and hands each line to typed, which tries
 * these cases in order: text for an open input box, /menu, a number for the last shown menu, /bag
 * n, /paint, >chat, and otherwise a chat command. A picked number clears the shown menu, and a
 * number outside it is ignored. After end of input or a read error, it waits at most 50 times 100
 * ms for queued packets, then disconnects.
 */
package chat.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stands in for the game client's MIDlet: sets a small world, connects, creates the add-on, then reads typed lines.
public class main extends MIDlet {
    public static Canvas screen = new Canvas();
    public static Canvas canvas = screen;
    private final MenuList gameMenu = new MenuList();

    protected void startApp() {
        world();
        NetworkClient.getInstance().setListener(Messenger.getInstance());
        NetworkClient.getInstance().connect(System.getProperty("server", "socket://localhost:14444"));
        GameSettings.getInstance();
        this.gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
        this.gameMenu.addElement(new MenuItem("Hành trang", 2));
        GameSettings.addSettingsEntry(this.gameMenu);
        GameSettings.startBackgroundThread();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                try {
                    this.typed(line);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        } catch (IOException e) {
        }
        for (int i = 0; i < 50 && !NetworkClient.getPendingQueue(NetworkClient.getInstance()).isEmpty(); i++) {
            Position.sleep(100L);
        }
        NetworkClient.getInstance().disconnect();
        this.notifyDestroyed();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    void typed(String line) {
        GameSettings settings = GameSettings.getInstance();
        if (screen.inputBox.ok != null) {
            screen.inputBox.textField.text = line;
            settings.handleCommand(screen.inputBox.ok.id, null);
        } else if (line.equals("/menu")) {
            screen.menu.show(this.gameMenu);
        } else if (screen.menu.list != null && line.matches("[0-9]+")) {
            MenuList shown = screen.menu.list;
            int index = Integer.parseInt(line) - 1;
            screen.menu.list = null;
            if (index >= 0 && index < shown.size()) {
                settings.handleCommand(((MenuItem) shown.elementAt(index)).id, null);
            }
        } else if (line.startsWith("/bag ")) {
            Player.selected = Integer.parseInt(line.substring(5).trim());
            MenuList itemMenu = new MenuList();
            itemMenu.addElement(settings.addToPickList);
            itemMenu.addElement(settings.useMultiple);
            screen.menu.show(itemMenu);
        } else if (line.equals("/paint")) {
            Player.getHandler().update();
            Player.getHandler().render(new Graphics());
        } else if (line.startsWith(">")) {
            ChatCommandHandler.onChatMessage(line.substring(1));
        } else {
            ChatCommandHandler.getInstance().processCommand(line);
        }
    }

    // The player, two monsters of different kinds, a focused character and marker, a bag, three markers and a known map.
    static void world() {
        GameState player = GameState.getInstance();
        player.x = 500;
        player.y = 300;
        player.name = "Tuan";
        player.classInfo.id = 6;
        player.mySkill.template.id = 2;
        player.mySkill.range = 60;
        player.mySkill.coolDown = 500;
        player.mySkill.manaUse = 10;
        Player.mobs.addElement(monster(4, 530, 310));
        Player.mobs.addElement(monster(5, 800, 300));
        player.focusChar = new GameState.Person();
        player.focusChar.name = "Minh";
        player.focusChar.x = 560;
        player.focusChar.y = 320;
        player.focusMarker = new Marker();
        player.focusMarker.x = 480;
        player.focusMarker.y = 320;
        player.items = new GameState.Item[] {item(20, 5), item(953, 1)};
        for (int type = 1; type <= 3; type++) {
            Marker marker = new Marker();
            marker.type = (short) type;
            marker.x2 = 400 + 200 * type;
            marker.y2 = 250 + 20 * type;
            Player.markers.addElement(marker);
        }
        Marker.entries = new CooldownEntry[] {new CooldownEntry(), new CooldownEntry()};
        Player.camX = 400;
        Player.camY = 200;
        Constants.mapName = "Thạch không vực";
        Constants.mapId = 22;
        Constants.positionKey = 22;
        Constants.positionValue = 3;
        Constants.zoneId = 3;
    }

    private static Monster monster(int type, int x, int y) {
        Monster monster = new Monster();
        monster.template = new Monster.Template();
        monster.template.type = type;
        monster.x = x;
        monster.y = y;
        return monster;
    }

    private static GameState.Item item(int id, int count) {
        GameState.Item item = new GameState.Item();
        item.template.id = (short) id;
        item.skill.x = id;
        item.skill.y = count;
        item.count = count;
        return item;
    }
}
