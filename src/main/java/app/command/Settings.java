package app.command;

import java.util.Hashtable;

/**
 * The auto features' flags and values, and the worker: while auto attack is on, it attacks the nearest live
 * monster within 48 px, then sleeps the stored delay.
 */
public final class Settings implements Runnable {
    public static boolean pickup;
    public static boolean rangeOn;
    public static int rangeValue;
    public static boolean autoSkill;
    public static boolean autoMove;
    public static boolean autoHide;
    public static boolean attackMove;
    public static boolean autoHeal;
    public static boolean autoBuff;
    public static boolean autoSell;
    public static boolean[] autoFlags = new boolean[3];
    public static String label;
    public static int delay = 300;
    public static boolean massacre;
    public static boolean autoAttack;
    public static boolean autoRevive;
    public static boolean stopped;
    public static boolean loggedIn;
    public static Hashtable savedLocations = new Hashtable();

    public static void setPickup(boolean on) {
        say("nhatxa", pickup = on);
    }

    public static void setAutoSkill(boolean on) {
        say("ak", autoSkill = on);
    }

    public static void setAutoMove(boolean on) {
        say("at", autoMove = on);
    }

    public static void setAutoHide(boolean on) {
        say("chs", autoHide = on);
    }

    public static void setMassacre(boolean on) {
        say("tàn sát", massacre = on);
    }

    public static void setAutoAttack(boolean on) {
        say("tự đánh", autoAttack = on);
    }

    public static void setAutoRevive(boolean on) {
        say("hồi sinh", autoRevive = on);
    }

    public static boolean isReady() {
        return autoAttack;
    }

    // Writes the on/off line of a feature to the chat log.
    static void say(String feature, boolean on) {
        ChatManager.getInstance().addMessage(Strings.get(0) + feature + Strings.get(on ? 12 : 13));
    }

    // Moves next to (x, y) when it is more than 48 px away, then uses the skill: the step of the hunt, revive and
    // daily-task loops and of the worker.
    static void moveAndUse(int x, int y, int skill) {
        if (Math.abs(GameState.getPlayer().x - x) > 48 || Math.abs(GameState.getPlayer().y - y) > 48) {
            GameMenu.moveTowards(x, y);
        }
        ChatManager.getInstance().useItem(skill, -1);
    }

    // Attacks the first live monster, or, when range is given, the nearest live one within range px.
    static void hunt(int range) {
        Monster found = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < GameManager.monsters.size(); i++) {
            Monster monster = (Monster) GameManager.monsters.elementAt(i);
            if (monster == null || monster.state == 15) continue;
            int distance = Math.max(Math.abs(GameState.getPlayer().x - monster.x), Math.abs(GameState.getPlayer().y - monster.y));
            if (range < 0) {
                found = monster;
                break;
            }
            if (distance <= range && distance < best) {
                found = monster;
                best = distance;
            }
        }
        if (found != null) moveAndUse(found.x, found.y, KeyCodes.attackKey);
    }

    public void run() {
        while (true) {
            if (!stopped && isReady()) hunt(48);
            SpawnPoint.pause(delay);
        }
    }
}
