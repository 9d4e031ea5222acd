package game;

/**
 * The buff loop of "abf": while it is on, uses the current skill on the player.
 */
public final class BuffLoop implements Runnable {

    public void run() {
        while (CommandHandler.autoBuff) {
            ChatWindow.getInstance().useSkill(Player.getPlayer().state.skill.key, -1);
            Timing.sleep(1000L);
        }
    }
}
