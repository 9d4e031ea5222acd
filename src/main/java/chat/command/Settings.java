package chat.command;

import java.util.Hashtable;

// The auto features' flags and values, and the worker that fights while "tự đánh" is on.
public final class Settings implements Runnable {
    public static boolean pickFar;
    public static boolean pickRangeOn;
    public static int pickRange;
    public static boolean autoKill;
    public static boolean autoTrain;
    public static boolean autoGather;
    public static boolean attackChangeZone;
    public static boolean autoHeal;
    public static boolean autoCall;
    public static boolean autoRepeat;
    public static boolean[] flags = new boolean[3];
    public static String note;
    public static int delay = 300;
    public static boolean massacre;
    public static boolean autoFight;
    public static boolean autoRevive;
    public static boolean paused;
    public static boolean reviveDone;
    public static Hashtable positions = new Hashtable();

    public static void setPickFar(boolean on) {
        pickFar = on;
        report("nhatxa", on);
    }

    public static void setAutoKill(boolean on) {
        autoKill = on;
        report("ak", on);
    }

    public static void setAutoTrain(boolean on) {
        autoTrain = on;
        report("at", on);
    }

    public static void setAutoGather(boolean on) {
        autoGather = on;
        report("chs", on);
    }

    public static void setMassacre(boolean on) {
        massacre = on;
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

    static void report(String feature, boolean on) {
        Messenger.getInstance().sendChat(Texts.get(0) + feature + Texts.get(on ? 12 : 13));
    }

    public static boolean isRunning() {
        return autoFight;
    }

    // The first monster that is still alive, or null.
    static Monster firstLiveMonster() {
        for (int i = 0; i < Player.mobs.size(); i++) {
            Monster monster = (Monster) Player.mobs.elementAt(i);
            if (monster != null && monster.status != 15) {
                return monster;
            }
        }
        return null;
    }

    // Moves next to the monster when it is more than 48 away, then attacks it with the add-on's attack skill.
    static void attack(Monster monster) {
        GameState player = GameState.getInstance();
        if (Math.abs(player.x - monster.x) > 48 || Math.abs(player.y - monster.y) > 48) {
            GameSettings.moveTowards(monster.x, monster.y);
        }
        player.focusMob = monster;
        Messenger.getInstance().requestZone(Constants.zoneId, -1);
    }

    public void run() {
        while (true) {
            if (!paused && autoFight) {
                GameState player = GameState.getInstance();
                Monster nearest = null;
                int best = 49;
                for (int i = 0; i < Player.mobs.size(); i++) {
                    Monster monster = (Monster) Player.mobs.elementAt(i);
                    int distance = Math.max(Math.abs(player.x - monster.x), Math.abs(player.y - monster.y));
                    if (monster.status != 15 && distance < best) {
                        nearest = monster;
                        best = distance;
                    }
                }
                if (nearest != null) {
                    attack(nearest);
                }
            }
            Position.sleep(delay);
        }
    }
}
