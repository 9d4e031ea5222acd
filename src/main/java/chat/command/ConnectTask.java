package chat.command;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// Opens the client's connection, reads the cipher key, starts the send queue (so nothing goes out unencrypted),
// then reads the server's messages.
public final class ConnectTask implements Runnable {
    private final NetworkClient client;
    private final String host;

    public ConnectTask(NetworkClient client, String host) {
        this.client = client;
        this.host = host;
    }

    public void run() {
        NetworkClient client = this.client;
        try {
            client.connecting = true;
            client.socket = (SocketConnection) Connector.open(this.host);
            client.inputStream = client.socket.openDataInputStream();
            NetworkClient.setOutputStream(client, client.socket.openDataOutputStream());
            client.connected = true;
            client.connecting = false;
            client.readThread = Thread.currentThread();
            DataInputStream in = client.inputStream;
            in.readByte();
            byte[] key = new byte[in.readUnsignedShort()];
            in.readFully(key);
            client.cryptKey = key;
            client.encrypted = true;
            new Thread(NetworkClient.getSender(client)).start();
            while (client.connected) {
                byte type = NetworkClient.decryptByte(client, in.readByte());
                int length = (NetworkClient.decryptByte(client, in.readByte()) & 255) << 8
                        | NetworkClient.decryptByte(client, in.readByte()) & 255;
                byte[] data = new byte[length];
                in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = NetworkClient.decryptByte(client, data[i]);
                }
                client.receivedCount++;
                client.listener.onMessage(new Message(type, data));
            }
        } catch (IOException e) {
            NetworkClient.resetClient(client);
        }
    }
}
