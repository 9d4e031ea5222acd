/*
 * A callback that receives each decoded incoming packet from a connection.
 */
package unnamed;

public interface PacketHandler {

	void onMessage(Packet packet);
}
