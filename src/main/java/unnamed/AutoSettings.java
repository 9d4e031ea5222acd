/*
 * Holds the auto-play flags and runs the auto-fight worker. Each setter stores what show returns,
 * and show writes the chat line and passes the flag back, so the flag and its message always
 * agree. run never returns. On each pass that is not paused while fighting is on, it picks the
 * nearest monster not in state 15 and strikes it with the special skill. It then sleeps for
 * delayMs.
 */
package unnamed;

import java.util.Hashtable;

public final class AutoSettings implements Runnable {
	public static boolean autoHeal;
	public static boolean autoLoot;
	public static boolean autoSkip;
	public static boolean[] options = new boolean[3];
	public static String label;
	/**
	 * Milliseconds between worker passes.
	 */
	public static int delayMs = 300;
	public static boolean sweepAttack;
	public static boolean autoFight;
	public static boolean autoResurrect;
	public static boolean autoTarget;
	public static boolean autoRotate;
	public static boolean autoFlag;
	public static boolean pickFar;
	public static boolean rangeEnabled;
	public static int rangeValue;
	public static boolean crossZone;
	public static boolean paused;
	public static boolean loggedIn;
	public static Hashtable savedPositions = new Hashtable();

	// writes the on/off line of a feature to the chat log
	static boolean show(String feature, boolean on) {
		// The line is text 0, then the feature name, then text 12 when on or text 13 when off.
		ChatLogger.getInstance().showMessage(StringTable.get(0) + feature + StringTable.get(on ? 12 : 13));
		return on;
	}

	public static void setPickFar(boolean on) {
		AutoSettings.pickFar = AutoSettings.show("nhatxa", on);
	}

	public static void setAutoRotate(boolean on) {
		AutoSettings.autoRotate = AutoSettings.show("ak", on);
	}

	public static void setAutoTarget(boolean on) {
		AutoSettings.autoTarget = AutoSettings.show("at", on);
	}

	public static void setAutoFlag(boolean on) {
		AutoSettings.autoFlag = AutoSettings.show("chs", on);
	}

	public static void setSweepAttack(boolean on) {
		AutoSettings.sweepAttack = AutoSettings.show("tàn sát", on);
	}

	public static void setAutoFight(boolean on) {
		AutoSettings.autoFight = AutoSettings.show("tự đánh", on);
	}

	public static void setAutoResurrect(boolean on) {
		AutoSettings.autoResurrect = AutoSettings.show("hồi sinh", on);
	}

	public static boolean isFighting() {
		return AutoSettings.autoFight;
	}

	// the worker: while fighting is on, attacks the nearest live monster within 48 px
	public void run() {
		while (true) {
			if (!AutoSettings.paused && AutoSettings.isFighting()) {
				PlayerState player = PlayerState.getCurrent();
				Monster nearest = null;
				// Starting at 49 keeps only monsters less than 49 away. For example, a monster 40
				// px across and 60 px down scores 60 and is skipped.
				int best = 49;
				for (int i = 0; i < GameController.monsters.size(); i++) {
					Monster monster = (Monster) GameController.monsters.elementAt(i);
					// Distance is the larger of the two axis gaps, not the straight-line distance.
					int distance = Math.max(Math.abs(player.x - monster.x), Math.abs(player.y - monster.y));
					// The test is a strict <, so when two monsters tie, the earlier one in the
					// list is kept.
					if (monster.state != 15 && distance < best) {
						nearest = monster;
						best = distance;
					}
				}
				if (nearest != null) {
					BotRunner.strike(nearest.x, nearest.y, PacketConstants.specialSkill);
				}
			}
			Camera.pause(AutoSettings.delayMs);
		}
	}
}
