package milavel;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// Connects the client, takes the server's key from its first message, then reads and hands on each message
public final class ConnectRunnable implements Runnable {
    private final SocketClient client;
    private final String host;

    public ConnectRunnable(SocketClient client, String host) {
        this.client = client;
        this.host = host;
    }

    public void run() {
        try {
            client.connecting = true;
            client.connection = (SocketConnection) Connector.open(host);
            client.inStream = client.connection.openDataInputStream();
            SocketClient.setOutStream(client, client.connection.openDataOutputStream());
            client.connected = true;
            client.connecting = false;
            client.readThread = Thread.currentThread();
            DataInputStream in = client.inStream;
            in.readByte();
            byte[] key = new byte[in.readUnsignedShort()];
            in.readFully(key);
            client.cipherKey = key;
            client.encrypted = true;
            new Thread(SocketClient.getSender(client)).start();
            while (client.connected) {
                byte type = SocketClient.decryptByte(client, in.readByte());
                int length = (SocketClient.decryptByte(client, in.readByte()) & 0xFF) << 8 | SocketClient.decryptByte(client, in.readByte()) & 0xFF;
                byte[] data = new byte[length];
                in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = SocketClient.decryptByte(client, data[i]);
                }
                if (client.listener != null) {
                    client.listener.onMessage(new Packet(type, data));
                }
            }
        } catch (IOException e) {
            SocketClient.close(client);
        }
    }
}
