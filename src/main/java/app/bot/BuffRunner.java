/*
 * While autoBuff is on, uses the hero's current skill at its own position about once a second.
 */
package app.bot;

public final class BuffRunner implements Runnable {

    public void run() {
        while (BotCommands.autoBuff) {
            BotFlags.strike(Hero.getInstance().x, Hero.getInstance().y, Hero.getInstance().mySkill.template.templateId);
            Delay.sleep(1000L);
        }
    }
}
