package milavel;

import java.util.Hashtable;

// The auto-feature flags, and the worker that fights while fighting is on
public final class AutoSettings implements Runnable {
    public static boolean autoBuff = false;
    public static boolean autoMessages = false;
    public static boolean chatEnabled = false;
    public static boolean[] flags = new boolean[3];
    public static String message = "";
    public static int delayMs = 300;
    public static boolean killAll = false;
    public static boolean autoFight = false;
    public static boolean autoRevive = false;
    public static boolean paused = false;
    public static boolean pickupFar = false;
    public static boolean fixedRange = false;
    public static int range = 0;
    public static boolean autoKill = false;
    public static boolean autoTarget = false;
    public static boolean autoGrab = false;
    public static boolean changeZone = false;
    public static boolean loginSeen = false;
    public static Hashtable positions = new Hashtable();

    public static void setKillAll(boolean on) {
        killAll = on;
        tell("tàn sát", on);
    }

    public static void setAutoFight(boolean on) {
        autoFight = on;
        tell("tự đánh", on);
    }

    public static void setAutoRevive(boolean on) {
        autoRevive = on;
        tell("hồi sinh", on);
    }

    public static void setPickupFar(boolean on) {
        pickupFar = on;
        tell("nhatxa", on);
    }

    public static void setAutoKill(boolean on) {
        autoKill = on;
        tell("ak", on);
    }

    public static void setAutoTarget(boolean on) {
        autoTarget = on;
        tell("at", on);
    }

    public static void setAutoGrab(boolean on) {
        autoGrab = on;
        tell("chs", on);
    }

    public static boolean isAutoMode() {
        return autoFight;
    }

    // Writes the on/off line of a feature to the chat log
    static void tell(String feature, boolean on) {
        ChatManager.getInstance().sendMessage(LocalText.getText(0) + feature + LocalText.getText(on ? 12 : 13));
    }

    // The nearest live monster within the range, or null
    static Monster nearestMonster(int maxDistance) {
        Monster nearest = null;
        int best = maxDistance;
        for (int i = 0; i < Game.monsters.size(); i++) {
            Monster monster = (Monster) Game.monsters.elementAt(i);
            if (monster != null && monster.state != 15) {
                int distance = Math.max(Math.abs(Player.getLocal().x - monster.x), Math.abs(Player.getLocal().y - monster.y));
                if (distance <= best) {
                    best = distance;
                    nearest = monster;
                }
            }
        }
        return nearest;
    }

    // Moves next to the point when it is more than 48 px away, then uses the skill
    static void moveAndUse(int x, int y, int skillId) {
        if (Math.abs(Player.getLocal().x - x) > 48 || Math.abs(Player.getLocal().y - y) > 48) {
            MenuHandler.moveTo(x, y);
        }
        ChatManager.getInstance().castSkill(skillId, -1);
    }

    // One hunting pass: moves to the first live monster and attacks it
    static void hunt() {
        for (int i = 0; i < Game.monsters.size(); i++) {
            Monster monster = (Monster) Game.monsters.elementAt(i);
            if (monster != null && monster.state != 15) {
                moveAndUse(monster.x, monster.y, GameConfig.autoSkillId);
                return;
            }
        }
    }

    public void run() {
        while (true) {
            if (!paused && autoFight) {
                Monster monster = nearestMonster(48);
                if (monster != null) {
                    moveAndUse(monster.x, monster.y, GameConfig.autoSkillId);
                }
            }
            SavedPosition.sleep(delayMs);
        }
    }
}
