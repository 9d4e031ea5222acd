package cheat;

import java.util.Hashtable;

// The auto features' flags and values, and the worker that fights while auto attack is on
public final class GameSettings implements Runnable {

	public static boolean autoMode;
	public static boolean autoStatus;
	public static boolean autoSave;
	public static boolean[] autoOptions = new boolean[3];
	public static String autoText = "";
	public static int autoDelay = 300;
	public static boolean massKill;
	public static boolean autoAttack;
	public static boolean autoRevive;
	public static boolean stopped;
	public static boolean ready;
	public static Hashtable savedList = new Hashtable();
	public static boolean pickUp;
	public static boolean rangeEnabled;
	public static int range;
	public static boolean autoKill;
	public static boolean autoTarget;
	public static boolean autoHide;
	public static boolean dodge;

	public static boolean isActive() {
		return autoAttack;
	}

	public static void setMassKill(boolean on) {
		report("tàn sát", massKill = on);
	}

	public static void setAutoAttack(boolean on) {
		report("tự đánh", autoAttack = on);
	}

	public static void setAutoRevive(boolean on) {
		report("hồi sinh", autoRevive = on);
	}

	public static void setPickUp(boolean on) {
		report("nhatxa", pickUp = on);
	}

	public static void setAutoKill(boolean on) {
		report("ak", autoKill = on);
	}

	public static void setAutoTarget(boolean on) {
		report("at", autoTarget = on);
	}

	public static void setAutoHide(boolean on) {
		report("chs", autoHide = on);
	}

	// Writes the on/off line of a feature
	static void report(String feature, boolean on) {
		ChatLog.getInstance().addMessage(StringTable.get(0) + feature + StringTable.get(on ? 12 : 13));
	}

	// Attacks the nearest live monster within range (with range 0, the first live monster) with the attack key,
	// moving to it first when it is more than 48 away
	static void attackNearest(int range) {
		Monster found = null;
		int best = 0;
		for (int i = 0; i < GameController.monsters.size(); i++) {
			Monster monster = (Monster) GameController.monsters.elementAt(i);
			if (monster == null || monster.status == 15) {
				continue;
			}
			int distance = Math.max(Math.abs(PlayerData.current().x - monster.x),
					Math.abs(PlayerData.current().y - monster.y));
			if (range == 0 || distance <= range && (found == null || distance < best)) {
				found = monster;
				best = distance;
				if (range == 0) {
					break;
				}
			}
		}
		if (found != null) {
			if (best > 48) {
				SettingsMenu.moveToward(found.x, found.y);
			}
			PlayerData.current().monster = found;
			ChatLog.getInstance().attack(Constants.attackKey, -1);
		}
	}

	public void run() {
		while (true) {
			if (autoAttack && !CheatCommands.pauseMode) {
				attackNearest(48);
			}
			Viewport.sleep(autoDelay);
		}
	}
}
