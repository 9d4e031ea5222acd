package cheat;

// A message to or from the server: its type and data
public final class Packet {

	public final byte id;
	private final byte[] data;

	public Packet(int id, byte[] data) {
		this.id = (byte) id;
		this.data = data;
	}

	public byte[] getData() {
		return data;
	}
}
