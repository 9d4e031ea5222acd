package app.game;

import java.util.Vector;

// Stands in for the game client: the game screen, its monsters, dialogs and actions.
public class BotManager extends BaseScreen {

    public static Vector monsters = new Vector();
    private static BotManager instance = new BotManager();

    public static BotManager getInstance() {
        return instance;
    }

    public void showDialog(final String title, final String text, final boolean wide) {
        System.out.println("dialog " + title + ":\n" + text);
    }

    public void teleport(final int type) {
        ChatManager.getInstance().sendAttack(type, -1);
    }

    public void handleCommand(final int action, final Object list) {
        System.out.println("game action " + action);
    }

    public void tick() {
        MainMenu.startAuto();
        MainMenu.ensureBotRunning();
    }

    public void paint(final Graphics graphics) {
        MainMenu.drawHud(graphics);
    }
}
