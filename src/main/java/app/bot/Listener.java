package app.bot;

// receives each message the server sends after the key
public interface Listener {

    void onMessage(Packet packet);
}
