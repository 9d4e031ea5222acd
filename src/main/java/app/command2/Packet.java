package app.command2;

// A message of the network client: its type and data.
public final class Packet {
	public byte command;
	private byte[] data;

	public Packet(int command, byte[] data) {
		this.command = (byte)command;
		this.data = data;
	}

	public byte[] getData() {
		return this.data;
	}
}
