/*
 * add appends a packet to the pending list kept on the client and wakes the sender. run, on its
 * own thread, takes packets oldest first and writes each one until connected turns false. The
 * constructor installs the list on the client, so the queue must exist before either method runs.
 */
package milavel;

// The send queue: keeps the client's pending packets and writes them while connected
public final class PacketQueue implements Runnable {
    private final SocketClient client;

    public PacketQueue(SocketClient client) {
        this.client = client;
        SocketClient.setPendingMessages(client, new MenuList());
    }

    public synchronized void add(Packet packet) {
        SocketClient.getPendingMessages(client).addElement(packet);
        notifyAll();
    }

    public void run() {
        while (client.connected) {
            Packet packet;
            synchronized (this) {
                MenuList pending = SocketClient.getPendingMessages(client);
                if (pending.isEmpty()) {
                    try {
                        // The wait is capped at 100 ms, so a lost connection still ends the loop
                        // when nothing is added.
                        wait(100L);
                    } catch (InterruptedException e) {
                        // An interrupt ends the sender thread for good.
                        return;
                    }
                    continue;
                }
                packet = (Packet) pending.elementAt(0);
                pending.removeElementAt(0);
            }
            // The write happens outside the lock, so add is not blocked during a slow write.
            SocketClient.writeQueued(client, packet);
        }
    }
}
