/*
 * While autoRevive is on, once a second uses the hero's current skill on the focused character if
 * its name is in revivalList, moving within reach first.
 */
package app.bot;

public final class ReviveRunner implements Runnable {

    public void run() {
        while (BotCommands.autoRevive) {
            Hero.Char target = Hero.getInstance().focusedChar;
            if (target != null && BotCommands.revivalList.contains(target.name)) {
                BotFlags.strike(target.x, target.y, Hero.getInstance().mySkill.template.templateId);
            }
            Delay.sleep(1000L);
        }
    }
}
