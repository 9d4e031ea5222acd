package game;

import java.util.Hashtable;

/**
 * The auto features' flags and values, and the worker that fights while "tự đánh" is on.
 */
public final class AutoSettings implements Runnable {

    public static boolean firstStoredFlag;
    public static boolean secondStoredFlag;
    public static boolean thirdStoredFlag;
    public static boolean[] flags = new boolean[3];
    public static String extra;
    public static int delayMs = 300;

    public static boolean autoAttack;
    public static boolean autoFight;
    public static boolean autoRevive;
    public static boolean suspended;
    public static boolean farPickup;
    public static boolean autoKill;
    public static boolean altMode;
    public static boolean zoneSwitchAttack;
    public static boolean specialActionSent;
    public static boolean customValueEnabled;
    public static int customValue;
    public static Hashtable positions = new Hashtable();

    public static void setAutoAttack(boolean on) {
        autoAttack = on;
        report("tàn sát", on);
    }

    public static void setAutoFight(boolean on) {
        autoFight = on;
        report("tự đánh", on);
    }

    public static void setAutoRevive(boolean on) {
        autoRevive = on;
        report("hồi sinh", on);
    }

    public static void setFarPickup(boolean on) {
        farPickup = on;
        report("nhatxa", on);
    }

    public static void setAutoKill(boolean on) {
        autoKill = on;
        report("ak", on);
    }

    public static void setAltMode(boolean on) {
        altMode = on;
        report("chs", on);
    }

    public static boolean isFighting() {
        return autoFight;
    }

    // Writes the on/off line of a feature to the chat log
    static void report(String feature, boolean on) {
        ChatWindow.getInstance().addMessage(Strings.get(0) + feature + Strings.get(on ? 12 : 13));
    }

    // The first live monster, or with nearby the nearest live one within 48 px
    static Mob findMob(boolean nearby) {
        Mob found = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < Game.mobs.size(); i++) {
            Mob mob = (Mob) Game.mobs.elementAt(i);
            if (mob == null || mob.state == 15) {
                continue;
            }
            if (!nearby) {
                return mob;
            }
            int dx = Math.abs(Player.getPlayer().x - mob.x);
            int dy = Math.abs(Player.getPlayer().y - mob.y);
            if (dx <= 48 && dy <= 48 && dx + dy < best) {
                best = dx + dy;
                found = mob;
            }
        }
        return found;
    }

    // Moves next to the mob when it is further than 48 px, then attacks it with the attack skill
    static void attack(Mob mob) {
        if (Math.abs(Player.getPlayer().x - mob.x) > 48 || Math.abs(Player.getPlayer().y - mob.y) > 48) {
            AutoSettingsMenu.moveToPosition(mob.x, mob.y);
        }
        Player.getPlayer().lastMonster = mob;
        ChatWindow.getInstance().useSkill(GameConfig.slotId, -1);
    }

    public void run() {
        while (true) {
            if (!suspended && autoFight) {
                Mob mob = findMob(true);
                if (mob != null) {
                    attack(mob);
                }
            }
            Timing.sleep(delayMs);
        }
    }
}
