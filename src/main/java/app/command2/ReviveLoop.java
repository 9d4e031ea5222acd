package app.command2;

// The revive loop of `ahs`: while it is on, goes to the focused character when it is in the revive list and uses
// the current skill.
public final class ReviveLoop implements Runnable {
    public void run() {
        while (CommandProcessor.autoRevive) {
            Player.Char target = Player.getInstance().focusedChar;
            if (target != null && CommandProcessor.reviveList.contains(target.name)) {
                AutoToggles.strike(target.x, target.y, Player.getInstance().selectedSkill.template.id);
            }
            Delay.sleep(1000L);
        }
    }
}
