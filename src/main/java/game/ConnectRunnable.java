package game;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * The connect task: opens the socket, starts the send queue, reads the key, then reads and hands on messages.
 */
public final class ConnectRunnable implements Runnable {

    private final GameConnection connection;
    private final String host;

    public ConnectRunnable(GameConnection connection, String host) {
        this.connection = connection;
        this.host = host;
    }

    public void run() {
        try {
            connection.connecting = true;
            SocketConnection socket = (SocketConnection) Connector.open(host);
            connection.socket = socket;
            connection.inStream = socket.openDataInputStream();
            GameConnection.setOutStream(connection, socket.openDataOutputStream());
            connection.connected = true;
            connection.connecting = false;
            connection.writeThread = new Thread(GameConnection.getSendQueue(connection));
            connection.writeThread.start();

            // The first message is the key
            DataInputStream in = connection.inStream;
            in.readByte();
            byte[] key = new byte[in.readUnsignedShort()];
            in.readFully(key);
            connection.key = key;
            connection.encrypted = true;

            while (connection.connected) {
                byte id = GameConnection.decryptByte(connection, in.readByte());
                int length;
                if (id == -31) {
                    length = in.readUnsignedShort();
                } else {
                    length = (GameConnection.decryptByte(connection, in.readByte()) & 0xFF) << 8
                            | GameConnection.decryptByte(connection, in.readByte()) & 0xFF;
                }
                byte[] data = new byte[length];
                in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = GameConnection.decryptByte(connection, data[i]);
                }
                connection.listener.onMessage(new Packet(id, data));
            }
        } catch (IOException e) {
            GameConnection.closeConnection(connection);
        }
    }
}
