package cheat;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// Opens the connection, starts the send queue, then reads: first the key, then the server's messages
public final class ConnectTask implements Runnable {

	private final ServerConnection connection;
	private final String host;

	public ConnectTask(ServerConnection connection, String host) {
		this.connection = connection;
		this.host = host;
	}

	public void run() {
		connection.connecting = true;
		try {
			connection.socket = (SocketConnection) Connector.open(host);
			connection.inputStream = connection.socket.openDataInputStream();
			ServerConnection.setOutputStream(connection, connection.socket.openDataOutputStream());
			connection.connected = true;
			connection.connecting = false;
			new Thread(ServerConnection.getSender(connection)).start();
			DataInputStream in = connection.inputStream;
			in.readByte();
			byte[] key = new byte[in.readUnsignedShort()];
			in.readFully(key);
			connection.cipherKey = key;
			connection.encrypted = true;
			while (connection.connected) {
				byte type = ServerConnection.decryptByte(connection, in.readByte());
				int length = type == -31 ? in.readUnsignedShort()
						: (ServerConnection.decryptByte(connection, in.readByte()) & 255) << 8
								| ServerConnection.decryptByte(connection, in.readByte()) & 255;
				byte[] data = new byte[length];
				in.readFully(data);
				for (int i = 0; i < length; i++) {
					data[i] = ServerConnection.decryptByte(connection, data[i]);
				}
				if (connection.listener != null) {
					connection.listener.onMessage(new Packet(type, data));
				}
			}
		} catch (IOException e) {
			ServerConnection.close(connection);
		}
	}
}
