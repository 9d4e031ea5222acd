package milavel;

// The "Tự đánh" settings screen: the skill on the attack trigger
public final class AutoAttackTask {
    public static AutoAttackTask instance;

    public void start() {
        CommandHandler.autoNextEnabled = !CommandHandler.autoNextEnabled;
        OtherMenu.save("Tự đánh", CommandHandler.autoNextEnabled);
    }
}
