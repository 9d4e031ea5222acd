package app.bot;

public final class BuffRunner implements Runnable {

    public void run() {
        while (BotCommands.autoBuff) {
            GameClient.getInstance().requestChangeZone(Hero.getInstance().mySkill.template.templateId, -1);
            Delay.sleep(1000L);
        }
    }
}
