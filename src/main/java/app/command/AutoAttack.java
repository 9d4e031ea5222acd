package app.command;

/**
 * The "Tự đánh" settings screen: switches the attack on the attack-trigger message, then saves the other settings.
 */
public final class AutoAttack {
    public static AutoAttack instance;

    public void start() {
        AutoPm.save("Tự đánh", CommandHandler.autoFight = !CommandHandler.autoFight);
    }
}
