/*
 * Contract for a network client: set a listener, connect, send packets, disconnect.
 */
package app.bot;

public interface NetHandler {

    void setListener(Listener listener);

    void connect(String host);

    void send(Packet packet);

    void disconnect();
}
