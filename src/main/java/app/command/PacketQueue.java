/*
 * Hands outgoing packets from callers to one writer thread. add() appends to the pending list held
 * by the client and wakes a waiter, while run() takes packets from the front and writes them until
 * the client is no longer connected. The pending list is the lock both sides share.
 */
package app.command;

/**
 * The network client's send queue: send() adds to the client's pending list; run() writes the pending packets
 * while the client is connected.
 */
final class PacketQueue implements Runnable {
    private final NetworkClient client;

    PacketQueue(NetworkClient client) {
        this.client = client;
        NetworkClient.setPendingMessages(client, new MenuList());
    }

    public void add(Packet packet) {
        MenuList pending = NetworkClient.getPendingMessages(this.client);
        synchronized (pending) {
            pending.addElement(packet);
            pending.notify();
        }
    }

    public void run() {
        MenuList pending = NetworkClient.getPendingMessages(this.client);
        // Waiting at most 200 ms lets the loop see a cleared connected flag even when nothing is
        // added. The write happens outside the lock, so add() is not held up by it. An interrupt
        // ends the thread.
        while (this.client.connected) {
            Packet packet = null;
            synchronized (pending) {
                if (pending.isEmpty()) {
                    try {
                        pending.wait(200L);
                    } catch (InterruptedException e) {
                        return;
                    }
                } else {
                    packet = (Packet) pending.elementAt(0);
                    pending.removeElementAt(0);
                }
            }
            if (packet != null) NetworkClient.writeRaw(this.client, packet);
        }
    }
}
