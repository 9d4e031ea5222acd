package unnamed;

// the revive loop (ahs): revives the focused character when its name is in the revive list
public final class ReviveLoop implements Runnable {

	public void run() {
		while (AutoCommands.autoResurrect) {
			PlayerState player = PlayerState.getCurrent();
			if (player.partner != null && AutoCommands.resurrectNames.contains(player.partner.name)) {
				BotRunner.strike(player.partner.x, player.partner.y, player.hero.skill.id);
			}
			Camera.pause(1000L);
		}
	}
}
