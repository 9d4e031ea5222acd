package app.command2;

// Receives each message the network client reads from the server.
public interface Listener {
	void onMessage(Packet packet);
}
