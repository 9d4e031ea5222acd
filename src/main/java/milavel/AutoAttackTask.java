package milavel;

// The "Tự đánh" settings screen: the skill on the attack trigger
public final class AutoAttackTask {
    public static AutoAttackTask instance;

    public void start() {
        CommandHandler.autoAttackEnabled = !CommandHandler.autoAttackEnabled;
        OtherMenu.save("Tự đánh", CommandHandler.autoAttackEnabled);
    }
}
