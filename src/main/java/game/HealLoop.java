package game;

/**
 * The revive loop of "ahs": while it is on, goes to the focused character when it is in the revive list
 * and uses the current skill.
 */
public final class HealLoop implements Runnable {

    public void run() {
        while (CommandHandler.autoRevive) {
            Player.Char focused = Player.getPlayer().pet;
            if (focused != null && CommandHandler.reviveList.contains(focused.name)) {
                AutoSettingsMenu.moveToPosition(focused.x, focused.y);
                ChatWindow.getInstance().useSkill(Player.getPlayer().state.skill.key, -1);
            }
            Timing.sleep(1000L);
        }
    }
}
