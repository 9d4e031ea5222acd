package unnamed;

// the hunt loop (b): moves to the first live monster and attacks it while autoHunt is on
public final class BotRunner implements Runnable {

	public void run() {
		while (AutoCommands.autoHunt) {
			BotRunner.huntOnce();
			Camera.pause(1000L);
		}
	}

	static void huntOnce() {
		for (int i = 0; i < GameController.monsters.size(); i++) {
			Monster monster = (Monster) GameController.monsters.elementAt(i);
			if (monster.state != 15) {
				BotRunner.strike(monster.x, monster.y, PacketConstants.specialSkill);
				return;
			}
		}
	}

	// moves within 48 px of (x, y) and uses the skill there
	static void strike(int x, int y, int skillId) {
		PlayerState player = PlayerState.getCurrent();
		if (Math.abs(player.x - x) > 48 || Math.abs(player.y - y) > 48) {
			GameLauncher.setPositionTo(x, y);
		}
		ChatLogger.getInstance().useSkill(skillId, -1);
	}
}
