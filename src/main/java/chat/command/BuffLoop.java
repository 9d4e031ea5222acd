package chat.command;

// The "abf" loop: uses the current skill on the player while the flag is on.
public final class BuffLoop implements Runnable {
    public void run() {
        while (ChatCommandHandler.autoBuff) {
            Messenger.getInstance().requestZone(GameState.getInstance().mySkill.template.id, -1);
            Position.sleep(1000L);
        }
    }
}
