package app.command2;

import java.util.Hashtable;

// The add-on's feature flags and values, and the worker that fights while auto attack is on.
public final class AutoToggles implements Runnable {
    public static boolean slaughter;
    public static boolean autoAttack;
    public static boolean revive;
    public static boolean paused;
    public static boolean pickFar;
    public static boolean rangeLocked;
    public static int lockedRange;
    public static boolean autoTrain;
    public static boolean autoCollect;
    public static boolean attackChangeZone;
    public static boolean settingFlagOne;
    public static boolean settingFlagTwo;
    public static boolean settingFlagThree;
    public static boolean[] autoSkills = new boolean[3];
    public static String savedText;
    public static int delayMs = 300;
    public static boolean skillReady;
    public static Hashtable positions = new Hashtable();

    public static void setSlaughter(boolean on) {
        slaughter = on;
        announce("t\u00e0n s\u00e1t", on);
    }

    public static void setAutoAttack(boolean on) {
        autoAttack = on;
        announce("t\u1ef1 \u0111\u00e1nh", on);
    }

    public static void setRevive(boolean on) {
        revive = on;
        announce("h\u1ed3i sinh", on);
    }

    public static void setPickFar(boolean on) {
        pickFar = on;
        announce("nhatxa", on);
    }

    public static void setAutoTrain(boolean on) {
        autoTrain = on;
        announce("at", on);
    }

    public static void setAutoCollect(boolean on) {
        autoCollect = on;
        announce("chs", on);
    }

    // True while the worker's fighting is on; manual attacks are refused then.
    public static boolean isInTown() {
        return autoAttack;
    }

    // Writes the on/off line of a feature to the chat log.
    static void announce(String feature, boolean on) {
        ChatSender.getInstance().sendChat(Strings.get(0) + feature + Strings.get(on ? 12 : 13));
    }

    // Moves within 48 px of (x, y) when farther, then uses the skill there.
    static void strike(int x, int y, int skill) {
        Player player = Player.getInstance();
        if (Math.abs(player.x - x) > 48 || Math.abs(player.y - y) > 48) {
            GameMenu.moveTowards(x, y);
        }
        ChatSender.getInstance().useSkill(skill, -1);
    }

    // Attacks the first live monster with the attack skill.
    static void huntOnce() {
        for (int i = 0; i < MonsterManager.monsters.size(); ++i) {
            Monster monster = (Monster) MonsterManager.monsters.elementAt(i);
            if (monster == null || monster.status == 15) continue;
            strike(monster.x, monster.y, GameState.skillIndex);
            return;
        }
    }

    // While fighting is on, attacks the nearest live monster within 48 px.
    public void run() {
        while (true) {
            if (!paused && isInTown()) {
                Player player = Player.getInstance();
                Monster nearest = null;
                int best = 49;
                for (int i = 0; i < MonsterManager.monsters.size(); ++i) {
                    Monster monster = (Monster) MonsterManager.monsters.elementAt(i);
                    if (monster == null || monster.status == 15) continue;
                    int distance = Math.max(Math.abs(player.x - monster.x), Math.abs(player.y - monster.y));
                    if (distance < best) {
                        best = distance;
                        nearest = monster;
                    }
                }
                if (nearest != null) {
                    strike(nearest.x, nearest.y, GameState.skillIndex);
                }
            }
            Delay.sleep(delayMs);
        }
    }
}
