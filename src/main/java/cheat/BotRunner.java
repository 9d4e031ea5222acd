package cheat;

// The hunt loop of "b"
public final class BotRunner implements Runnable {

	public void run() {
		while (CheatCommands.autoLoop) {
			GameSettings.attackNearest(0);
			Viewport.sleep(1000L);
		}
	}
}
