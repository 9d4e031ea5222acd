package milavel;

// The buff loop of the abf command: uses the current skill on the player
public final class BuffLoop implements Runnable {

    public void run() {
        while (CommandHandler.autoBuff) {
            ChatManager.getInstance().castSkill(Player.getLocal().location.info.id, -1);
            SavedPosition.sleep(1000L);
        }
    }
}
