package cheat;

// Handles the messages the server sends
public interface PacketListener {

	void onMessage(Packet packet);
}
