/*
 * Contract for a connection: set the handler for incoming packets, connect to a host, send
 * packets, check the state and disconnect.
 */
package unnamed;

public interface Transport {

	boolean isConnected();

	void setHandler(PacketHandler handler);

	void connectTo(String host);

	void send(Packet packet);

	void disconnect();
}
