package app.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stands in for the game client: its MIDlet, its canvas (menu panel, input box, messages) and its start.
public class main extends MIDlet {
    public static final Canvas canvas = new Canvas();
    static final MenuList gameMenu = new MenuList();

    protected void startApp() {
        setWorld();
        NetworkClient client = NetworkClient.getInstance();
        client.setListener(GameManager.getInstance());
        client.connect(System.getProperty("server", "socket://localhost:14444"));
        for (int i = 0; i < 40 && !NetworkClient.sessionReady; i++) SpawnPoint.pause(50L);
        GameMenu.getInstance();
        gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
        gameMenu.addElement(new MenuItem("Thoát", 2));
        GameMenu.insertSettingsItem(gameMenu);
        GameMenu.startWorker();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            for (String line; (line = in.readLine()) != null; ) {
                try {
                    type(line);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        } catch (IOException e) {
        }
        for (int i = 0; i < 40 && !NetworkClient.getPendingMessages(client).isEmpty(); i++) SpawnPoint.pause(50L);
        client.disconnect();
        notifyDestroyed();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    // The small world: the player (class 6) with a target, a marker and a bag, two monsters, three map markers.
    static void setWorld() {
        GameState player = GameState.getPlayer();
        player.name = "Lan";
        player.x = 500;
        player.y = 300;
        player.job.id = 6;
        player.skillState.skill.id = 3;
        player.target = new GameState();
        player.target.name = "Minh";
        player.target.x = 560;
        player.target.y = 300;
        player.marker = new GameState();
        player.marker.x = 450;
        player.marker.y = 280;
        player.inventory = new GameState.Slot[]{
                new GameState.Slot(new GameState.Item(20, 7, 20), 5), new GameState.Slot(new GameState.Item(953, 7, 953), 1)};
        GameManager.monsters.removeAllElements();
        GameManager.monsters.addElement(new Monster(5, 620, 300));
        GameManager.monsters.addElement(new Monster(3, 530, 310));
        GameManager.markers.removeAllElements();
        GameManager.markers.addElement(new SkillSlot(1, 700, 250));
        GameManager.markers.addElement(new SkillSlot(2, 400, 350));
        GameManager.markers.addElement(new SkillSlot(3, 520, 200));
        GameManager.cameraX = 300;
        GameManager.cameraY = 150;
        SkillSlot.cooldowns = new CooldownEntry[]{new CooldownEntry(), new CooldownEntry()};
        KeyCodes.mapName = "Thạch không vực";
    }

    // One typed line: the input box's text, a pick in the shown menu, a command of this stand-in, a line from
    // another player (">text"), or the player's own chat.
    static void type(String line) {
        MenuList shown = canvas.menu.shown;
        canvas.menu.shown = null;
        if (canvas.inputDialog.item != null) {
            canvas.inputDialog.textField.text = line;
            GameMenu.getInstance().handleAction(canvas.inputDialog.item.id, null);
        } else if (shown != null && line.matches("[0-9]+") && Integer.parseInt(line) >= 1 && Integer.parseInt(line) <= shown.size()) {
            GameMenu.getInstance().handleAction(((MenuItem) shown.elementAt(Integer.parseInt(line) - 1)).id, null);
        } else if (line.equals("/menu")) {
            canvas.menu.show(gameMenu);
        } else if (line.startsWith("/bag ")) {
            GameManager.selectedSlot = Integer.parseInt(line.substring(5));
            MenuList items = new MenuList();
            items.addElement(GameMenu.getInstance().addPickupItem);
            items.addElement(GameMenu.getInstance().useMultipleItem);
            canvas.menu.show(items);
        } else if (line.equals("/paint")) {
            GameManager.getInstance().refresh();
            GameManager.getInstance().paint(new Graphics());
        } else if (line.startsWith(">")) {
            CommandHandler.onMessage(line.substring(1));
        } else {
            CommandHandler.getInstance().handleCommand(line);
        }
    }

    public static class Canvas {
        public final Menu menu = new Menu();
        public final InputDialog inputDialog = new InputDialog();

        public void showMessage(String text) {
            System.out.println("message: " + text);
        }

        // The command handler's message call: the same message line.
        public void send(String text) {
            this.showMessage(text);
        }

        public void closeDialog() {
            this.inputDialog.item = null;
        }

        // Nothing is kept between frames here, so there is nothing to reload or redraw.
        public void reload() {
        }

        public void update() {
        }
    }

    public static class Menu {
        MenuList shown;

        public void show(MenuList list) {
            this.shown = list;
            StringBuffer text = new StringBuffer("menu:");
            for (int i = 0; i < list.size(); i++) {
                text.append("  ").append(i + 1).append(". ").append(((MenuItem) list.elementAt(i)).label);
            }
            System.out.println(text);
        }
    }

    public static class InputDialog {
        public final TextField textField = new TextField();
        MenuItem item;

        public void show(String title, MenuItem item, int type) {
            this.item = item;
            this.textField.text = "";
            System.out.println("input: " + title + " [" + item.label + "]");
        }
    }

    public static class TextField {
        String text = "";

        public String getText() {
            return this.text;
        }
    }
}
