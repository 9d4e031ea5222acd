package milavel;

// The network client's calls used by the game
public interface NetHandler {

    boolean isConnected();

    void setListener(Listener handler);

    void connect(String host);

    void sendPacket(Packet packet);

    void disconnect();
}
