/*
 * Contract for the chat client's connection: status, handler, connect, send and disconnect.
 */
package app.chat;

public interface Transport {

	boolean isConnected();

	void setHandler(PacketHandler handler);

	void connect(String host);

	void send(Packet packet);

	void disconnect();
}
