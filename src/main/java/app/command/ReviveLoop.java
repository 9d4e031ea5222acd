package app.command;

/**
 * The revive loop (ahs): while it is on, revives the focused character when its name is in the revive list.
 */
public final class ReviveLoop implements Runnable {

    public void run() {
        while (CommandHandler.autoRevive) {
            GameState target = GameState.getPlayer().target;
            if (target != null && CommandHandler.reviveList.contains(target.name)) {
                Settings.moveAndUse(target.x, target.y, GameState.getPlayer().skillState.skill.id);
            }
            SpawnPoint.pause(1000L);
        }
    }
}
