/*
 * Shares one pending list with its NetClient: the constructor installs it, enqueue appends and
 * notifies, and run removes from the front under the lock and writes outside it.
 */
package app.chat;

// the send queue: holds the packets given to send() and writes them in turn while connected
public final class PacketQueue implements Runnable {
	private final NetClient client;

	public PacketQueue(NetClient client) {
		this.client = client;
		NetClient.setPendingPackets(client, new MenuList());
	}

	public void enqueue(Packet packet) {
		MenuList pending = NetClient.getPendingPackets(this.client);
		synchronized (pending) {
			pending.addElement(packet);
			pending.notify();
		}
	}

	public void run() {
		MenuList pending = NetClient.getPendingPackets(this.client);
		// Ends once connected is false; anything still queued is left unwritten.
		while (this.client.connected) {
			Packet packet = null;
			synchronized (pending) {
				if (pending.isEmpty()) {
					try {
						// The 100 ms bound makes the loop recheck connected even when no packets
						// arrive.
						pending.wait(100L);
					} catch (InterruptedException e) {
					}
				} else {
					packet = (Packet) pending.elementAt(0);
					pending.removeElementAt(0);
				}
			}
			if (packet != null) {
				// Writing outside the lock keeps enqueue from blocking during a write.
				NetClient.writeFor(this.client, packet);
			}
		}
	}
}
