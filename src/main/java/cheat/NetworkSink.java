package cheat;

// The calls the game makes on its network client
public interface NetworkSink {

	void setListener(PacketListener packetListener);

	void connect(String host);

	void send(Packet packet);

	void disconnect();
}
