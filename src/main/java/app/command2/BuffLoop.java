package app.command2;

// The buff loop of `abf`: while it is on, uses the current skill on the player.
public final class BuffLoop implements Runnable {
    public void run() {
        while (CommandProcessor.autoBuff) {
            ChatSender.getInstance().useSkill(Player.getInstance().selectedSkill.template.id, -1);
            Delay.sleep(1000L);
        }
    }
}
