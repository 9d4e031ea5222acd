/*
 * Holds static flags that loops and menus read and set. Each setter stores its flag and then
 * writes the on/off line through toggled. run() loops forever: while autoAttack is on and paused
 * is off, it attacks the nearest live monster within 48 px, then sleeps Delay.delay. attackAt is
 * the shared step: move closer when more than 48 px away on either axis, then send the attack.
 */
package app.game;

import java.util.Hashtable;

// The auto-feature flags and the worker that fights while "tự đánh" is on.
public final class AutoSettings implements Runnable {

    public static boolean flagOne;
    public static boolean flagTwo;
    public static boolean flagThree;
    public static boolean[] flags = new boolean[3];
    public static String extraText;
    public static int threshold;
    public static boolean autoKill;
    public static boolean autoAttack;
    public static boolean autoRevive;
    public static boolean paused;
    public static boolean teleported;
    public static Hashtable savedMap = new Hashtable();
    public static boolean pickup;
    public static boolean rangeEnabled;
    public static int range;
    public static boolean autoTeleport;
    public static boolean autoGold;
    public static boolean switchZone;

    public static void setAutoKill(final boolean on) {
        autoKill = on;
        toggled("tàn sát", on);
    }

    public static void setAutoAttack(final boolean on) {
        autoAttack = on;
        toggled("tự đánh", on);
    }

    public static void setAutoRevive(final boolean on) {
        autoRevive = on;
        toggled("hồi sinh", on);
    }

    public static void setPickup(final boolean on) {
        pickup = on;
        toggled("nhatxa", on);
    }

    public static void setAutoTeleport(final boolean on) {
        autoTeleport = on;
        toggled("at", on);
    }

    public static void setAutoGold(final boolean on) {
        autoGold = on;
        toggled("chs", on);
    }

    // Writes the on/off line of a feature to the chat log.
    static void toggled(final String feature, final boolean on) {
        // Builds entry 0 + feature + entry 12 or 13. For example, "at" switched on gives entry 0,
        // then "at", then entry 12.
        ChatManager.getInstance().addMessage(Messages.get(0) + feature + Messages.get(on ? 12 : 13));
    }

    /**
     * Reports autoAttack, the same flag run() checks.
     */
    public static boolean isActive() {
        return autoAttack;
    }

    // The nearest live monster within the range, or null.
    static Monster nearestMonster(final int range) {
        Monster nearest = null;
        // Distance is the larger axis gap: player at (100,100) and monster at (130,140) gives 40.
        // Because of <= on best, a monster exactly at range qualifies, and a later monster at an
        // equal distance replaces an earlier one.
        int best = range;
        for (int i = 0; i < BotManager.monsters.size(); i++) {
            final Monster monster = (Monster) BotManager.monsters.elementAt(i);
            final int distance = Math.max(Math.abs(GameState.getPlayer().x - monster.x),
                    Math.abs(GameState.getPlayer().y - monster.y));
            // Every list element must be non-null, because it is dereferenced before the status
            // check. Monsters with status 15 are skipped.
            if (monster.status != 15 && distance <= best) {
                nearest = monster;
                best = distance;
            }
        }
        return nearest;
    }

    // Moves next to the point when it is farther than 48 px, then uses the skill there.
    static void attackAt(final int x, final int y, final int skill) {
        // Each axis is checked separately: a target 50 px right and 10 px down causes a move,
        // while one 40 px right and 40 px down does not.
        if (Math.abs(GameState.getPlayer().x - x) > 48 || Math.abs(GameState.getPlayer().y - y) > 48) {
            MainMenu.moveTo(x, y);
        }
        ChatManager.getInstance().sendAttack(skill, -1);
    }

    // One hunting pass: goes to the first live monster and attacks it.
    static void hunt() {
        // Goes by list order, not distance, with no range limit. Nothing happens when the list is
        // empty or every monster has status 15.
        for (int i = 0; i < BotManager.monsters.size(); i++) {
            final Monster monster = (Monster) BotManager.monsters.elementAt(i);
            if (monster.status != 15) {
                attackAt(monster.x, monster.y, GameConstants.attackType);
                return;
            }
        }
    }

    public void run() {
        while (true) {
            if (!paused && autoAttack) {
                final Monster monster = nearestMonster(48);
                if (monster != null) {
                    attackAt(monster.x, monster.y, GameConstants.attackType);
                }
            }
            // The sleep runs even when nothing was attacked, so each pass takes at least
            // Delay.delay ms.
            Delay.sleep(Delay.delay);
        }
    }
}
