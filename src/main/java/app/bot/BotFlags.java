/*
 * Holds the bot's feature switches as static fields and runs the fight worker. Each setter logs
 * the feature's on/off line through say and stores the value it was given. run loops forever,
 * calling fight(true) every autoInterval ms unless suspended is set or autoFight is off. fight
 * picks a target from UiManager's monsters, and strike walks to it before sending
 * requestChangeZone.
 */
package app.bot;

import java.util.Hashtable;

public final class BotFlags implements Runnable {
    public static boolean killAll;
    public static boolean autoFight;
    public static boolean autoRevive;
    public static boolean suspended;
    public static boolean actionSent;
    public static boolean autoFlagOne;
    public static boolean autoFlagTwo;
    public static boolean autoFlagThree;
    public static boolean[] autoFlags = new boolean[3];
    public static String autoText = "";
    public static int autoInterval = 300;
    public static boolean pickFar;
    public static boolean limitEnabled;
    public static int limitValue;
    public static boolean autoKill;
    public static boolean autoTrain;
    public static boolean autoFollow;
    public static boolean attackChangeZone;
    public static Hashtable stateMap = new Hashtable();

    public static void setKillAll(boolean on) {
        killAll = say("tàn sát", on);
    }

    public static void setAutoFight(boolean on) {
        autoFight = say("tự đánh", on);
    }

    public static void setAutoRevive(boolean on) {
        autoRevive = say("hồi sinh", on);
    }

    public static void setPickFar(boolean on) {
        pickFar = say("nhatxa", on);
    }

    public static void setAutoKill(boolean on) {
        autoKill = say("ak", on);
    }

    public static void setAutoTrain(boolean on) {
        autoTrain = say("at", on);
    }

    public static void setAutoFollow(boolean on) {
        autoFollow = say("chs", on);
    }

    // writes the on/off line of a feature to the chat log
    static boolean say(String feature, boolean on) {
        // The line is message 0, then the feature name, then message 12 or 13; returning on lets
        // each setter assign and log in one step.
        GameClient.getInstance().log(MessageTable.get(0) + feature + MessageTable.get(on ? 12 : 13));
        return on;
    }

    // true while the worker's fighting is on
    public static boolean isSpecialMap() {
        return autoFight;
    }

    // attacks the nearest live monster within 48 px, or with near off the first live monster
    static void fight(boolean near) {
        Monster target = null;
        // Starts at 49, so with near on only monsters at distance 48 or less qualify; each
        // qualifying monster lowers the bound to its own distance.
        int range = 49;
        // With near off the loop stops at the first live monster because target is then set; with
        // near on it scans the whole list.
        for (int i = 0; i < UiManager.monsters.size() && (near || target == null); ++i) {
            Monster monster = (Monster)UiManager.monsters.elementAt(i);
            // Null entries and monsters with status 15 are never chosen.
            if (monster != null && monster.status != 15) {
                // Distance is the larger of the x and y gaps, e.g. hero at (100,100) and monster
                // at (130,140) gives 40, which qualifies.
                int distance = Math.max(Math.abs(Hero.getInstance().x - monster.x), Math.abs(Hero.getInstance().y - monster.y));
                if (distance < range || !near) {
                    range = distance;
                    target = monster;
                }
            }
        }

        // Nothing is sent when no monster qualified.
        if (target != null) {
            strike(target.x, target.y, GameConstants.zoneId);
        }
    }

    // moves to the point when it is out of reach, then uses the skill
    static void strike(int x, int y, int skill) {
        // Uses the same 48 px reach as fight, so a target chosen with near on never needs a move.
        if (Math.max(Math.abs(Hero.getInstance().x - x), Math.abs(Hero.getInstance().y - y)) > 48) {
            SettingsMenu.moveTo(x, y);
        }
        // Sent whether or not a move was made.
        GameClient.getInstance().requestChangeZone(skill, -1);
    }

    public void run() {
        while (true) {
            // suspended pauses the worker without ending the thread.
            if (!suspended && autoFight) {
                fight(true);
            }
            // Sleeps even when idle, so the flags are rechecked every autoInterval ms, 300 by
            // default.
            Delay.sleep(autoInterval);
        }
    }
}
