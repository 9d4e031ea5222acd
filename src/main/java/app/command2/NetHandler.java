package app.command2;

// The calls the game makes on its network client.
public interface NetHandler {
	void setListener(Listener listener);

	void connect(String url);

	void send(Packet packet);

	void disconnect();
}
