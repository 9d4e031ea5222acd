/*
 * Holds the chat client's bot switches and runs its fight worker. Each setter logs the feature's
 * on/off line through show and stores the value. run loops forever: unless paused, while
 * autoAttack is on it attacks the nearest live monster within 48 px through BotRunner.strike, then
 * sleeps delayMillis.
 */
package app.chat;

import java.util.Hashtable;

public final class BotSettings implements Runnable {
	public static boolean massacre;
	public static boolean autoAttack;
	public static boolean autoRevive;
	public static boolean botPaused;
	public static boolean firstFlag;
	public static boolean secondFlag;
	public static boolean thirdFlag;
	public static boolean[] options = new boolean[3];
	public static String startText;
	public static int delayMillis = 300;
	public static boolean loggedIn;
	public static boolean pickupEnabled;
	public static boolean rangeEnabled;
	public static int attackRange;
	public static boolean attackEnabled;
	public static boolean skillAttack;
	public static boolean crossZone;
	public static boolean autoFlag;
	public static Hashtable cachedPositions = new Hashtable();

	// writes the on/off line of a feature to the chat log
	static boolean show(String feature, boolean on) {
		// Message 0 is the prefix and 12 or 13 the on or off suffix; returning on lets each setter
		// assign and log in one expression.
		Actions.getInstance().addChatLine(Strings.getString(0) + feature + Strings.getString(on ? 12 : 13));
		return on;
	}

	public static void setMassacre(boolean on) {
		BotSettings.massacre = BotSettings.show("tàn sát", on);
	}

	public static void setAutoAttack(boolean on) {
		BotSettings.autoAttack = BotSettings.show("tự đánh", on);
	}

	public static void setAutoRevive(boolean on) {
		BotSettings.autoRevive = BotSettings.show("hồi sinh", on);
	}

	public static void setPickupEnabled(boolean on) {
		BotSettings.pickupEnabled = BotSettings.show("nhatxa", on);
	}

	public static void setAttackEnabled(boolean on) {
		BotSettings.attackEnabled = BotSettings.show("ak", on);
	}

	public static void setSkillAttack(boolean on) {
		BotSettings.skillAttack = BotSettings.show("at", on);
	}

	public static void setAutoFlag(boolean on) {
		BotSettings.autoFlag = BotSettings.show("chs", on);
	}

	public static boolean isBotActive() {
		return BotSettings.autoAttack;
	}

	// the worker: while fighting is on, attacks the nearest live monster within 48 px
	public void run() {
		while (true) {
			if (!BotSettings.botPaused && BotSettings.isBotActive()) {
				Player player = Player.getPlayer();
				Monster nearest = null;
				// 49 admits only monsters at distance 48 or less; each hit lowers the bound to its
				// own distance.
				int best = 49;
				for (int i = 0; i < GameState.monsters.size(); i++) {
					Monster monster = (Monster) GameState.monsters.elementAt(i);
					// Distance is the larger axis gap, e.g. player at (10,10) and monster at
					// (40,0) gives 30.
					int distance = Math.max(Math.abs(player.x - monster.x), Math.abs(player.y - monster.y));
					// Because the test is strict, ties keep the earlier monster.
					if (monster.state != 15 && distance < best) {
						nearest = monster;
						best = distance;
					}
				}
				// With no monster in range, nothing is sent this round.
				if (nearest != null) {
					BotRunner.strike(nearest.x, nearest.y, ItemIds.attackSkill);
				}
			}
			// Sleeps even when paused, so the switches are rechecked every delayMillis ms, 300 by
			// default.
			LastPos.sleep(BotSettings.delayMillis);
		}
	}
}
