package app.game;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// Opens the connection, reads the key, then reads each message and hands it to the listener.
public final class ConnectRunnable implements Runnable {

    private final ServerConnection connection;
    private final String host;

    public ConnectRunnable(final ServerConnection connection, final String host) {
        this.connection = connection;
        this.host = host;
    }

    public void run() {
        try {
            connection.connecting = true;
            connection.socket = (SocketConnection) Connector.open(host);
            connection.inputStream = connection.socket.openDataInputStream();
            ServerConnection.setOutputStreamOf(connection, connection.socket.openDataOutputStream());
            connection.connected = true;
            connection.connecting = false;
            connection.readThread = Thread.currentThread();
            final DataInputStream in = connection.inputStream;
            in.readByte();
            final byte[] key = new byte[in.readUnsignedShort()];
            in.readFully(key);
            connection.cipherKey = key;
            connection.encrypted = true;
            new Thread(ServerConnection.getSendQueueOf(connection)).start();
            while (connection.connected) {
                final byte id = ServerConnection.decryptOf(connection, in.readByte());
                final int length;
                if (id == -31) {
                    length = in.readUnsignedShort();
                } else {
                    length = (ServerConnection.decryptOf(connection, in.readByte()) & 0xFF) << 8
                            | ServerConnection.decryptOf(connection, in.readByte()) & 0xFF;
                }
                final byte[] data = new byte[length];
                in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = ServerConnection.decryptOf(connection, data[i]);
                }
                if (connection.listener != null) {
                    connection.listener.onPacket(new Packet(id, data));
                }
            }
        } catch (final IOException e) {
            ServerConnection.closeStreamsOf(connection);
        }
    }
}
