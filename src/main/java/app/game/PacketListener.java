package app.game;

// Receives each message read from the server.
public interface PacketListener {

    void onPacket(Packet packet);
}
