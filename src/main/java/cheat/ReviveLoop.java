package cheat;

// The revive loop of "ahs": uses the current skill on the focused character when it is in the revive list
public final class ReviveLoop implements Runnable {

	public void run() {
		while (CheatCommands.autoRevive) {
			PlayerData.Person target = PlayerData.current().target;
			if (target != null && CheatCommands.reviveList.contains(target.name)) {
				SettingsMenu.moveToward(target.x, target.y);
				ChatLog.getInstance().attack(PlayerData.current().hero.info.id, -1);
			}
			Viewport.sleep(1000L);
		}
	}
}
