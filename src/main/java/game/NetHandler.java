package game;

/**
 * The calls the game makes on its network client.
 */
public interface NetHandler {

    void setListener(Listener listener);

    void connect(String host);

    void send(Packet packet);

    void disconnect();
}
