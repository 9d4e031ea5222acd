/*
 * Queues outgoing packets on the connection's pending list and sends them from one thread while
 * the connection is connected. add() appends and notifies. run() waits up to 100 ms on an empty
 * list and otherwise dispatches the front packet.
 */
package app.command2;

// The send queue: packets wait in the client's pending list until its thread writes them, while connected.
final class PacketQueue implements Runnable {
	private final ServerConnection connection;

	PacketQueue(ServerConnection connection) {
		this.connection = connection;
		ServerConnection.setPendingPackets(connection, new MenuList());
	}

	public void add(Packet packet) {
		MenuList pending = ServerConnection.getPendingPackets(this.connection);
		synchronized (pending) {
			pending.addElement(packet);
			pending.notify();
		}
	}

	public void run() {
		MenuList pending = ServerConnection.getPendingPackets(this.connection);
		while (this.connection.connected) {
			synchronized (pending) {
				if (pending.isEmpty()) {
					try {
						pending.wait(100L);
					} catch (InterruptedException ignored) {
					}
					continue;
				}
			}
			// Dispatches the first packet and only then removes it, so a packet stays at the front
			// of the list until its dispatch returns.
			ServerConnection.dispatchPacket(this.connection, (Packet)pending.elementAt(0));
			pending.removeElementAt(0);
		}
	}
}
