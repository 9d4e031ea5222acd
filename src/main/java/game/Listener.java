package game;

/**
 * Receives the messages the network client reads.
 */
public interface Listener {

    void onMessage(Packet packet);
}
