package chat.command;

// The "ahs" loop: goes to the focused character when its name is in the revive list and uses the current skill.
public final class ReviveLoop implements Runnable {
    public void run() {
        while (ChatCommandHandler.autoRevive) {
            GameState player = GameState.getInstance();
            if (player.focusChar != null && ChatCommandHandler.revivalList.contains(player.focusChar.name)) {
                GameSettings.moveTowards(player.focusChar.x, player.focusChar.y);
                Messenger.getInstance().requestZone(player.mySkill.template.id, -1);
            }
            Position.sleep(1000L);
        }
    }
}
