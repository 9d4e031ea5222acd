package app.chat;

// the buff loop (abf): uses the current skill on the player
public final class BuffLoop implements Runnable {

	public void run() {
		while (ChatCommandHandler.autoBuff) {
			Player player = Player.getPlayer();
			BotRunner.strike(player.x, player.y, player.pos.template.key);
			LastPos.sleep(1000L);
		}
	}
}
