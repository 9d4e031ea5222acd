package cheat;

// The send queue: writes the queued packets in turn once the key has come
public final class MessageSender implements Runnable {

	private final ServerConnection connection;

	public MessageSender(ServerConnection connection) {
		this.connection = connection;
		ServerConnection.setMessageQueue(connection, new ItemList());
	}

	public void enqueue(Packet packet) {
		ItemList queue = ServerConnection.getMessageQueue(connection);
		synchronized (queue) {
			queue.addElement(packet);
			queue.notify();
		}
	}

	public void run() {
		ItemList queue = ServerConnection.getMessageQueue(connection);
		while (connection.connected) {
			Packet packet = null;
			synchronized (queue) {
				if (queue.elements.isEmpty() || !connection.encrypted) {
					try {
						queue.wait(100);
					} catch (InterruptedException e) {
					}
				} else {
					packet = (Packet) queue.elements.elementAt(0);
					queue.elements.removeElementAt(0);
				}
			}
			if (packet != null) {
				ServerConnection.writeNow(connection, packet);
			}
		}
	}
}
