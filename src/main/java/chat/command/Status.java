package chat.command;

public final class Status {
    public static byte code;
}
