/*
 * Runs a NetClient's connection on its own thread. It opens the socket and both streams, then
 * reads a first message whose leading byte is ignored and whose body becomes the cipher key. It
 * starts the PacketQueue's writer thread, then reads messages forever, each a type byte and a
 * two-byte big-endian length, all passed through encryptWithKey, and hands each Packet to the
 * client's listener. Any IOException ends the loop and closes the streams.
 */
package app.bot;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectRunnable implements Runnable {
    private final NetClient client;
    private final String host;

    public ConnectRunnable(NetClient client, String host) {
        this.client = client;
        this.host = host;
    }

    // connects, takes the key from the first message, starts the send queue, then reads the server's messages
    public void run() {
        try {
            // connecting is set before the open and cleared only once both streams exist.
            this.client.connecting = true;
            SocketConnection socket = (SocketConnection)Connector.open(this.host);
            this.client.socket = socket;
            DataInputStream in = this.client.inStream = socket.openDataInputStream();
            NetClient.setOutStream(this.client, socket.openDataOutputStream());
            this.client.connected = true;
            this.client.connecting = false;
            // The first message is read without decryption: one ignored byte, a signed short
            // length, then the key bytes.
            in.readByte();
            byte[] key = new byte[in.readShort()];
            in.readFully(key);
            this.client.cryptKey = key;
            this.client.encrypted = true;
            // The writer starts only after the key is stored.
            new Thread(NetClient.getPacketQueue(this.client)).start();
            while (true) {
                byte type = NetClient.encryptWithKey(this.client, in.readByte());
                // Each length byte is masked to 0 to 255 before combining, e.g. 0x01 and 0x2C give
                // 300.
                byte[] data = new byte[(NetClient.encryptWithKey(this.client, in.readByte()) & 255) << 8 | NetClient.encryptWithKey(this.client, in.readByte()) & 255];
                in.readFully(data);
                for (int i = 0; i < data.length; ++i) {
                    data[i] = NetClient.encryptWithKey(this.client, data[i]);
                }
                this.client.listener.onMessage(new Packet(type, data));
            }
        } catch (IOException e) {
            // Reached on any open or read failure, including the server closing the stream.
            NetClient.closeStreamsNow(this.client);
        }
    }
}
