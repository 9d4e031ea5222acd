package milavel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stands in for the game client: its MIDlet, which sets a small world, starts the add-on and reads typed lines.
public class main extends MIDlet {
    public static Canvas canvas = new Canvas();
    public static Console console = new Console();
    static MenuList gameMenu = new MenuList();

    protected void startApp() {
        setWorld();
        SocketClient client = SocketClient.getInstance();
        client.setListener(Game.getInstance());
        client.connect(System.getProperty("server", "socket://localhost:14444"));

        MenuHandler.getInstance();
        gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
        gameMenu.addElement(new MenuItem("Hành trang", 2));
        MenuHandler.insertMenuItem(gameMenu);
        MenuHandler.startWorker();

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
            for (int i = 0; i < 40 && !SocketClient.getPendingMessages(client).isEmpty(); i++) {
                SavedPosition.sleep(50L);
            }
        } catch (IOException e) {
            System.out.println("error: " + e);
        }
        client.disconnect();
        notifyDestroyed();
    }

    // The player of class 6 with a focused character, two monsters, a bag, three path markers, a known map
    static void setWorld() {
        Player player = Player.local = new Player();
        player.name = "Lan";
        player.x = 300;
        player.y = 200;
        player.classInfo.classId = 6;
        player.location.info.id = 3;
        player.pet = new Player();
        player.pet.name = "Minh";
        player.pet.x = 420;
        player.pet.y = 200;
        player.marker = marker(0, 330, 190);
        player.npc = marker(0, 150, 200);
        player.slots = new Player.Slot[]{slot(215, 5), slot(953, 1)};
        Game.monsters.removeAllElements();
        Game.monsters.addElement(monster(1, 340, 210));
        Game.monsters.addElement(monster(2, 600, 260));
        Game.markers.removeAllElements();
        for (int i = 1; i <= 3; i++) {
            Game.markers.addElement(marker(i, 100 * i, 120));
        }
        MarkerRect.cooldowns[0] = new CooldownEntry();
        MarkerRect.cooldowns[0].remaining = 900;
        GameConfig.mapName = "Thạch không vực";
        GameConfig.autoSkillId = 1;
        Game.cameraX = 100;
    }

    // One typed line: the input box text, a menu pick, the game menu, a bag slot, a frame, a chat line from another player or the player's chat
    static void type(String line) {
        MenuList shown = canvas.menu.shown;
        canvas.menu.shown = null;
        if (canvas.inputBox.item != null) {
            canvas.inputBox.textField.text = line;
            MenuHandler.getInstance().handleAction(canvas.inputBox.item.actionId, null);
        } else if (shown != null && line.length() > 0 && Character.isDigit(line.charAt(0))) {
            MenuHandler.getInstance().handleAction(((MenuItem) shown.elementAt(Integer.parseInt(line) - 1)).actionId, null);
        } else if (line.equals("/menu")) {
            canvas.menu.show(gameMenu);
        } else if (line.startsWith("/bag ")) {
            Game.selectedSlot = Integer.parseInt(line.substring(5));
            MenuList items = new MenuList();
            items.addElement(MenuHandler.getInstance().addPickupItem);
            items.addElement(MenuHandler.getInstance().bulkUseItem);
            canvas.menu.show(items);
        } else if (line.equals("/paint")) {
            Game.getInstance().update();
            Game.getInstance().draw(new GameGraphics());
        } else if (line.startsWith(">")) {
            CommandHandler.onMessageReceived(line.substring(1));
        } else if (line.length() > 0) {
            CommandHandler.getInstance().handleCommand(line);
        }
    }

    private static MarkerRect marker(int type, int x, int y) {
        MarkerRect marker = new MarkerRect();
        marker.type = type;
        marker.posX = x;
        marker.posY = y;
        marker.endX = x;
        marker.endY = y;
        return marker;
    }

    private static Player.Slot slot(int itemId, int count) {
        Player.Slot slot = new Player.Slot();
        slot.info.itemId = (short) itemId;
        slot.info.itemLevel = 1;
        slot.count = count;
        return slot;
    }

    private static Monster monster(int type, int x, int y) {
        Monster monster = new Monster();
        monster.info = new Monster.Info();
        monster.info.type = type;
        monster.x = x;
        monster.y = y;
        return monster;
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public static class Canvas {
        public Menu menu = new Menu();
        public InputBox inputBox = new InputBox();

        public void closeInput() {
            inputBox.item = null;
        }

        public void showMessage(String text) {
            System.out.println("message: " + text);
        }
    }

    public static class Menu {
        MenuList shown;

        public void show(MenuList items) {
            shown = items;
            System.out.println("menu:");
            for (int i = 0; i < items.size(); i++) {
                System.out.println("  " + (i + 1) + ". " + ((MenuItem) items.elementAt(i)).caption);
            }
        }
    }

    public static class InputBox {
        public TextField textField = new TextField();
        MenuItem item;

        public void show(String title, MenuItem item, int type) {
            this.item = item;
            textField.text = "";
            System.out.println("input: " + title);
        }
    }

    public static class TextField {
        String text = "";

        public String getText() {
            return text;
        }
    }

    public static class Console {

        public void print(String text) {
            System.out.println("console: " + text);
        }

        public void refreshView() {
            System.out.println("view refreshed");
        }

        public void refreshStats() {
            System.out.println("stats refreshed");
        }
    }
}
