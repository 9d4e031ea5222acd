package milavel;

// The revive loop of the ahs command: revives the focused character when it is in the revive list
public final class ReviveLoop implements Runnable {

    public void run() {
        while (CommandHandler.autoRevive) {
            Player target = Player.getLocal().pet;
            if (target != null && CommandHandler.reviveList.contains(target.name)) {
                AutoSettings.moveAndUse(target.x, target.y, Player.getLocal().location.info.id);
            }
            SavedPosition.sleep(1000L);
        }
    }
}
