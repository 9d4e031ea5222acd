package cheat;

// The buff loop of "abf": uses the current skill on the player
public final class BuffLoop implements Runnable {

	public void run() {
		while (CheatCommands.autoBuff) {
			ChatLog.getInstance().attack(PlayerData.current().hero.info.id, 0);
			Viewport.sleep(1000L);
		}
	}
}
