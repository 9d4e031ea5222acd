/*
 * A message with a one-byte type and its payload; the int id is truncated to a byte.
 */
package app.bot;

public final class Packet {
    public byte id;
    private final byte[] payload;

    public Packet(int id, byte[] payload) {
        this.id = (byte)id;
        this.payload = payload;
    }

    public byte[] getPayload() {
        return this.payload;
    }
}
