package chat.command;

// "Auto pm": flips the record-1 flag, the one the private-message reply checks.
public final class AutoPm {
    public static AutoPm instance;

    public void open() {
        ChatCommandHandler.autoReply = !ChatCommandHandler.autoReply;
        OtherOptions.save("auto pm", ChatCommandHandler.autoReply);
    }
}
