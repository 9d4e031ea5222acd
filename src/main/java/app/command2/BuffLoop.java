package app.command2;

// The buff loop of `abf`: while it is on, uses the current skill on the player.
public final class BuffLoop implements Runnable {
    public void run() {
        while (CommandProcessor.autoBuff) {
            Player player = Player.getInstance();
            AutoToggles.strike(player.x, player.y, player.selectedSkill.template.id);
            Delay.sleep(1000L);
        }
    }
}
