package app.game;

// The send queue of a connection: its thread writes the queued packets while connected.
public final class MessageQueue implements Runnable {

    private final ServerConnection connection;

    public MessageQueue(final ServerConnection connection) {
        this.connection = connection;
        ServerConnection.setPendingOf(connection, new MenuList());
    }

    public synchronized void enqueue(final Packet packet) {
        ServerConnection.getPendingOf(connection).addElement(packet);
        notify();
    }

    private synchronized Packet next() {
        final MenuList pending = ServerConnection.getPendingOf(connection);
        if (pending.isEmpty()) {
            try {
                wait(200L);
            } catch (final InterruptedException e) {
            }
            return null;
        }
        final Packet packet = (Packet) pending.elementAt(0);
        pending.removeElementAt(0);
        return packet;
    }

    public void run() {
        while (connection.connected) {
            final Packet packet = next();
            if (packet != null) {
                ServerConnection.writePacketOf(connection, packet);
            }
        }
    }
}
