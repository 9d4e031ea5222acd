package app.command;

/**
 * The buff loop (abf): while it is on, uses the current skill on the player about once a second.
 */
public final class BuffLoop implements Runnable {

    public void run() {
        while (CommandHandler.autoBuff) {
            ChatManager.getInstance().useItem(GameState.getPlayer().skillState.skill.id, -1);
            SpawnPoint.pause(1000L);
        }
    }
}
