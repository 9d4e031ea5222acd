package app.command;

/**
 * The network client's calls made by the game.
 */
public interface SessionHandler {

    void setListener(PacketListener listener);

    void connect(String serverAddress);

    void send(Packet packet);

    void disconnect();
}
