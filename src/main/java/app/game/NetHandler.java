package app.game;

// The calls the game makes on its network client.
public interface NetHandler {

    void connect(String host);

    void setListener(PacketListener listener);

    void send(Packet packet);

    void disconnect();
}
