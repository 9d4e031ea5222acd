/*
 * The order of steps differs from the other connect tasks. The constructor already marks the
 * client connecting, and connected is set and the send queue started before the key arrives. After
 * the key is stored, the shared sessionReady flag is set. Messages with id -31 take their length
 * as a plain unsigned short instead of two decrypted bytes.
 */
package app.command;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * The network client's connect task: opens the connection, starts the send queue, then reads the server's
 * messages. The first one holds the cipher key; the others are decrypted and handed to the client's listener.
 */
final class ConnectRunnable implements Runnable {
    private final NetworkClient client;
    private final String address;

    ConnectRunnable(NetworkClient client, String address) {
        this.client = client;
        this.address = address;
        // Set at construction, so the client counts as connecting before the thread starts.
        client.connecting = true;
    }

    public void run() {
        try {
            SocketConnection socket = (SocketConnection) Connector.open(this.address);
            this.client.socket = socket;
            DataInputStream in = this.client.inStream = socket.openDataInputStream();
            NetworkClient.setOutStream(this.client, socket.openDataOutputStream());
            this.client.connected = true;
            this.client.connecting = false;
            // The writer runs from here on, before the key message has been read.
            new Thread(NetworkClient.getMessageQueue(this.client)).start();
            this.client.readThread = Thread.currentThread();
            in.readByte();
            // Read as unsigned, so the key can be up to 65535 bytes.
            byte[] key = new byte[in.readUnsignedShort()];
            in.readFully(key);
            this.client.cipherKey = key;
            this.client.encrypted = true;
            // Static, so it is shared by every NetworkClient.
            NetworkClient.sessionReady = true;
            // Also stops once connected is cleared elsewhere, after the current read returns.
            while (this.client.connected) {
                byte id = NetworkClient.decryptByte(this.client, in.readByte());
                // For id -31 the length is read without decryption; otherwise each byte is
                // decrypted and masked, e.g. 0x01 and 0x2C give 300.
                int length = id == -31 ? in.readUnsignedShort() : (NetworkClient.decryptByte(this.client, in.readByte()) & 0xFF) << 8
                        | NetworkClient.decryptByte(this.client, in.readByte()) & 0xFF;
                byte[] data = new byte[length];
                in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = NetworkClient.decryptByte(this.client, data[i]);
                }
                this.client.listener.onMessage(new Packet(id, data));
            }
        } catch (IOException e) {
            // Any open or read failure, end of stream included, closes the client.
            NetworkClient.closeQuietly(this.client);
        }
    }
}
