package game;

/**
 * A message of the network client: a type and its data.
 */
public final class Packet {

    public byte id;
    private byte[] data;

    public Packet(int id, byte[] data) {
        this.id = (byte) id;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
