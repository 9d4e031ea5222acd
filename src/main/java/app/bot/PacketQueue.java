/*
 * Holds the packets waiting to be written for a NetClient, in a list shared with the client. add
 * appends and wakes the writer; run takes packets from the front in order and writes each one
 * outside the lock.
 */
package app.bot;

public final class PacketQueue implements Runnable {
    private final NetClient client;

    public PacketQueue(NetClient client) {
        this.client = client;
        // Installs a new pending list on the client when the queue is built.
        NetClient.setPendingList(client, new MenuList());
    }

    public void add(Packet packet) {
        MenuList pending = NetClient.getPendingList(this.client);
        synchronized (pending) {
            pending.addElement(packet);
            pending.notify();
        }
    }

    // writes the queued packets in turn while the client is connected
    public void run() {
        MenuList pending = NetClient.getPendingList(this.client);
        // Stops once connected is false; packets still in the list are not written.
        while (this.client.connected) {
            Packet packet = null;
            synchronized (pending) {
                if (pending.isEmpty()) {
                    try {
                        // Waits at most 100 ms, so a lost connection is noticed even when no
                        // packets arrive.
                        pending.wait(100L);
                    } catch (InterruptedException e) {
                    }
                } else {
                    packet = (Packet)pending.elementAt(0);
                    pending.removeElementAt(0);
                }
            }
            if (packet != null) {
                // Writing outside the lock lets add proceed during a slow write.
                NetClient.writePacketNow(this.client, packet);
            }
        }
    }
}
