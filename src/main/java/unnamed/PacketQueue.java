/*
 * push appends a packet to the pending list kept on the client and wakes the sender. run, on its
 * own thread, takes packets from the front and writes them with writeFor until the client
 * disconnects. The list itself is the lock, and each write is done after the lock is released.
 */
package unnamed;

// the send queue: holds the packets given to send() and writes them in turn while connected
public final class PacketQueue implements Runnable {
	private final SocketClient client;

	public PacketQueue(SocketClient client) {
		this.client = client;
		SocketClient.setPendingList(client, new MenuList());
	}

	public void push(Packet packet) {
		MenuList pending = SocketClient.getPendingList(this.client);
		synchronized (pending) {
			pending.addElement(packet);
			pending.notify();
		}
	}

	public void run() {
		MenuList pending = SocketClient.getPendingList(this.client);
		while (this.client.connected) {
			Packet packet = null;
			synchronized (pending) {
				if (pending.isEmpty()) {
					try {
						// The timed wait lets the loop recheck connected every 100 ms, even when
						// nothing is pushed.
						pending.wait(100L);
					} catch (InterruptedException e) {
					}
				} else {
					packet = (Packet) pending.elementAt(0);
					pending.removeElementAt(0);
				}
			}
			if (packet != null) {
				SocketClient.writeFor(this.client, packet);
			}
		}
	}
}
