package app.chat;

// the revive loop (ahs): revives the focused character when its name is in the revive list
public final class ReviveLoop implements Runnable {

	public void run() {
		while (ChatCommandHandler.autoRevive) {
			Player player = Player.getPlayer();
			if (player.companion != null && ChatCommandHandler.reviveList.contains(player.companion.name)) {
				BotRunner.strike(player.companion.x, player.companion.y, player.pos.template.key);
			}
			LastPos.sleep(1000L);
		}
	}
}
