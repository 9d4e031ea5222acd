/*
 * Flips the auto-attack flag, then saves the four other settings and logs the new state.
 */
package app.bot;

public final class AutoAttackTask {
    public static AutoAttackTask instance;

    public void show() {
        BotCommands.autoAttack = !BotCommands.autoAttack;
        OtherMenu.save("Tự đánh", BotCommands.autoAttack);
    }
}
