package app.game;

// The "Tự đánh" settings screen: flips the attack trigger (record 2).
public final class AutoAttackTask {

    public static AutoAttackTask instance;

    public void start() {
        OtherSettings.autoAttack = !OtherSettings.autoAttack;
        OtherMenu.save("Tự đánh", OtherSettings.autoAttack);
    }
}
