package app.command;

/**
 * A message to or from the game server: its type and data.
 */
public final class Packet {
    public final byte id;
    private final byte[] data;

    public Packet(byte id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }
}
