package app.game;

// One message: a type and its data.
public final class Packet {

    public final byte id;
    private final byte[] data;

    public Packet(final int id, final byte[] data) {
        this.id = (byte) id;
        this.data = data;
    }

    public byte[] data() {
        return data;
    }
}
