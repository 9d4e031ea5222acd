package milavel;

// Receives each message the server sends
public interface Listener {

    void onMessage(Packet packet);
}
