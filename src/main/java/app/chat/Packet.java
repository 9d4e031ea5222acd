/*
 * A message with a one-byte type, truncated from int, and its data.
 */
package app.chat;

public final class Packet {
	public byte type;
	private byte[] data;

	public Packet(int type, byte[] data) {
		this.type = (byte) type;
		this.data = data;
	}

	public byte[] data() {
		return this.data;
	}
}
