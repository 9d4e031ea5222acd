/*
 * Callback that receives each decrypted message the connection reads.
 */
package app.chat;

public interface PacketHandler {

	void onMessage(Packet packet);
}
