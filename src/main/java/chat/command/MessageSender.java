package chat.command;

// The client's send queue: messages wait in its pending list until the sender thread writes them.
public final class MessageSender implements Runnable {
    private final NetworkClient client;

    public MessageSender(NetworkClient client) {
        this.client = client;
        NetworkClient.setPendingQueue(client, new MenuList());
    }

    public void send(Message message) {
        MenuList pending = NetworkClient.getPendingQueue(this.client);
        synchronized (pending) {
            pending.addElement(message);
            pending.notify();
        }
    }

    public void run() {
        MenuList pending = NetworkClient.getPendingQueue(this.client);
        while (this.client.connected) {
            Message message = null;
            synchronized (pending) {
                if (pending.isEmpty()) {
                    try {
                        pending.wait(500L);
                    } catch (InterruptedException e) {
                        return;
                    }
                } else {
                    message = (Message) pending.elementAt(0);
                    pending.removeElementAt(0);
                }
            }
            if (message != null) {
                NetworkClient.writeMessageFor(this.client, message);
            }
        }
    }
}
