package app.chat;

// the hunt loop (b): moves to the first live monster and attacks it while autoRun is on
public final class BotRunner implements Runnable {

	public void run() {
		while (ChatCommandHandler.autoRun) {
			BotRunner.huntOnce();
			LastPos.sleep(1000L);
		}
	}

	static void huntOnce() {
		for (int i = 0; i < GameState.monsters.size(); i++) {
			Monster monster = (Monster) GameState.monsters.elementAt(i);
			if (monster.state != 15) {
				BotRunner.strike(monster.x, monster.y, ItemIds.attackSkill);
				return;
			}
		}
	}

	// moves within 48 px of (x, y) and uses the skill there
	static void strike(int x, int y, int skillId) {
		Player player = Player.getPlayer();
		if (Math.abs(player.x - x) > 48 || Math.abs(player.y - y) > 48) {
			AutoMenu.moveToward(x, y);
		}
		Actions.getInstance().attack(skillId, -1);
	}
}
