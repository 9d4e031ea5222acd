package unnamed;

// the buff loop (abf): uses the current skill on the player
public final class BuffLoop implements Runnable {

	public void run() {
		while (AutoCommands.autoBuff) {
			PlayerState player = PlayerState.getCurrent();
			BotRunner.strike(player.x, player.y, player.hero.skill.id);
			Camera.pause(1000L);
		}
	}
}
