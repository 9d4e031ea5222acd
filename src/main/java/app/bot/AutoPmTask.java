/*
 * Flips the auto-reply flag, then saves the four other settings and logs the new state.
 */
package app.bot;

public final class AutoPmTask {
    public static AutoPmTask instance;

    public void show() {
        BotCommands.autoReply = !BotCommands.autoReply;
        OtherMenu.save("Auto pm", BotCommands.autoReply);
    }
}
