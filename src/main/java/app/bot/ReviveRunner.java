package app.bot;

public final class ReviveRunner implements Runnable {

    public void run() {
        while (BotCommands.autoRevive) {
            Hero.Char target = Hero.getInstance().focusedChar;
            if (target != null && BotCommands.revivalList.contains(target.name)) {
                SettingsMenu.moveTo(target.x, target.y);
                GameClient.getInstance().requestChangeZone(Hero.getInstance().mySkill.template.templateId, -1);
            }
            Delay.sleep(1000L);
        }
    }
}
