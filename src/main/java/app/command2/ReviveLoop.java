package app.command2;

// The revive loop of `ahs`: while it is on, goes to the focused character when it is in the revive list and uses
// the current skill.
public final class ReviveLoop implements Runnable {
    public void run() {
        while (CommandProcessor.autoRevive) {
            Player.Char target = Player.getInstance().focusedChar;
            if (target != null && CommandProcessor.reviveList.contains(target.name)) {
                GameMenu.moveTowards(target.x, target.y);
                ChatSender.getInstance().useSkill(Player.getInstance().selectedSkill.template.id, -1);
            }
            Delay.sleep(1000L);
        }
    }
}
