package chat.command;

// "Tự đánh": flips the record-2 flag, the one the attack trigger checks.
public final class AutoAttack {
    public static AutoAttack instance;

    public void open() {
        ChatCommandHandler.autoAttack = !ChatCommandHandler.autoAttack;
        OtherOptions.save("tự đánh", ChatCommandHandler.autoAttack);
    }
}
