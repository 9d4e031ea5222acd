package game;

/**
 * The "Tự đánh" settings screen: flips the attack trigger (record 2).
 */
public final class AutoAttackTask {

    public static AutoAttackTask instance;

    public void run() {
        CommandHandler.autoAttack = !CommandHandler.autoAttack;
        OtherMenu.save("Tự đánh", CommandHandler.autoAttack);
    }
}
