/*
 * Pairs a message type byte with its payload array, which getData returns as given.
 */
package milavel;

public final class Packet {
    public byte id;
    private byte[] data;

    public Packet(byte id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
