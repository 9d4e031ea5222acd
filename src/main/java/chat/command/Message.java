package chat.command;

public final class Message {
    public byte type;
    private final byte[] data;

    public Message(byte type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }
}
