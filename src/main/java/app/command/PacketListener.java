package app.command;

/**
 * Receives the messages the network client reads from the server.
 */
public interface PacketListener {

    void onMessage(Packet packet);
}
