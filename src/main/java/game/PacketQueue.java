package game;

/**
 * The send queue: packets wait in the client's pending list until its thread writes them.
 */
public final class PacketQueue implements Runnable {

    private final GameConnection connection;

    public PacketQueue(GameConnection connection) {
        this.connection = connection;
        GameConnection.setPendingPackets(connection, new MenuList());
    }

    public void enqueue(Packet packet) {
        GameConnection.getPendingPackets(connection).addElement(packet);
    }

    public void run() {
        MenuList pending = GameConnection.getPendingPackets(connection);
        while (connection.connected) {
            while (pending.size() > 0) {
                Packet packet = (Packet) pending.elementAt(0);
                pending.removeElementAt(0);
                GameConnection.sendDirect(connection, packet);
            }
            Timing.sleep(10L);
        }
    }
}
