package app.bot;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.midlet.MIDlet;

// Stand-in for the game client: the game's MIDlet, its canvas, and typed lines in place of the keys.
public class main extends MIDlet {
    public static Canvas mainCanvas = new Canvas();
    public static MenuList gameMenu = new MenuList();

    protected void startApp() {
        Hero hero = Hero.getInstance();
        hero.x = 500;
        hero.y = 300;
        hero.name = "Hung";
        hero.charClass.id = 6;
        hero.mySkill.template.templateId = 1;
        hero.focusedChar = new Hero.Char("Lan", 520, 310);
        hero.focusedObject = new SkillBar();
        hero.focusedObject.x = 480;
        hero.focusedObject.y = 320;
        hero.items = new Hero.Item[]{new Hero.Item(20, 5), new Hero.Item(953, 1)};
        SkillBar.slots = new SkillSlot[]{new SkillSlot(), null};
        UiManager.monsters.addElement(new Monster(5, 540, 300));
        UiManager.monsters.addElement(new Monster(6, 900, 420));
        UiManager.markers.addElement(new MarkerRect(1, 600, 300));
        UiManager.markers.addElement(new MarkerRect(2, 450, 250));
        UiManager.markers.addElement(new MarkerRect(3, 700, 500));
        UiManager.cameraX = 300;
        UiManager.cameraY = 200;
        GameConstants.mapId = 1;
        GameConstants.mapName = "Thạch không vực";
        GameConstants.zoneId = 1;

        NetClient.getInstance().setListener(GameClient.getInstance());
        NetClient.getInstance().connect(System.getProperty("server", "socket://localhost:14444"));

        gameMenu.addElement(new MenuItem("Hành trang", 1));
        gameMenu.addElement(new MenuItem("Bản đồ", 2));
        SettingsMenu.getInstance();
        SettingsMenu.addMenuEntry(gameMenu);
        SettingsMenu.startBotThread();

        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                try {
                    this.type(line.trim());
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        } catch (IOException e) {
        }

        // lets the send queue write what is left
        for (int i = 0; i < 50 && !NetClient.getPendingList(NetClient.getInstance()).isEmpty(); ++i) {
            Delay.sleep(100L);
        }
        Delay.sleep(300L);
        NetClient.getInstance().disconnect();
        this.notifyDestroyed();
    }

    private void type(String line) {
        if (mainCanvas.inputScreen.item != null) {
            mainCanvas.inputScreen.inputField.text = line;
            SettingsMenu.getInstance().onMenuAction(mainCanvas.inputScreen.item.id, null);
        } else if (line.equals("/menu")) {
            mainCanvas.menuStack.open(gameMenu);
        } else if (mainCanvas.menuStack.menu != null && line.length() > 0 && Character.isDigit(line.charAt(0))) {
            MenuItem item = (MenuItem)mainCanvas.menuStack.menu.elementAt(Integer.parseInt(line) - 1);
            mainCanvas.menuStack.menu = null;
            SettingsMenu.getInstance().onMenuAction(item.id, null);
        } else if (line.startsWith("/bag ")) {
            UiManager.selectedItem = Integer.parseInt(line.substring(5));
            MenuList menu = new MenuList();
            menu.addElement(SettingsMenu.getInstance().pickupAddItem);
            menu.addElement(SettingsMenu.getInstance().multiUseItem);
            mainCanvas.menuStack.open(menu);
        } else if (line.equals("/paint")) {
            mainCanvas.update();
            mainCanvas.paint(new Graphics());
        } else if (line.startsWith(">")) {
            BotCommands.handleIncomingMessage(line.substring(1));
        } else {
            BotCommands.getInstance().handleCommand(line);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    // the game's screen: menus, input box, messages, dialogs and actions
    public static class Canvas extends MenuScreen {
        public MenuStack menuStack = new MenuStack();
        public InputScreen inputScreen = new InputScreen();

        public void update() {
            SettingsMenu.runAutoAction();
            SettingsMenu.tickAutoMove();
        }

        public void paint(Graphics graphics) {
            SettingsMenu.drawTargets(graphics);
        }

        public void clear() {
            this.menuStack.menu = null;
            this.inputScreen.item = null;
        }

        public void closeAll() {
            this.inputScreen.item = null;
        }

        public void refresh() {
            System.out.println("refresh");
        }

        public void showMessage(String text) {
            System.out.println("message: " + text);
        }

        public void showInfo(String text) {
            System.out.println("info: " + text);
        }

        public void showDialog(String title, String text, boolean wait) {
            System.out.println("dialog " + title + ":\n" + text);
        }

        public void handleAction(int action, Object data) {
            System.out.println("game action " + action);
        }

        public void doAction(int key) {
            System.out.println("key action " + key);
        }
    }

    public static class MenuStack {
        public MenuList menu;

        public void open(MenuList menu) {
            this.menu = menu;
            for (int i = 0; i < menu.size(); ++i) {
                System.out.println("menu " + (i + 1) + ". " + ((MenuItem)menu.elementAt(i)).label);
            }
        }
    }

    public static class InputScreen {
        public InputField inputField = new InputField();
        public MenuItem item;

        public void prompt(String title, MenuItem item, int type) {
            this.item = item;
            this.inputField.text = "";
            System.out.println("input: " + title);
        }
    }

    public static class InputField {
        public String text = "";

        public String getText() {
            return this.text;
        }
    }
}
