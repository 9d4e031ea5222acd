/*
 * Runs on its own thread: it opens the socket for url, sets up both streams and starts the
 * packet-queue thread, then becomes the read thread. The first message carries the key: one byte
 * that is skipped, an unsigned 16-bit length and that many key bytes. After that, every byte read
 * passes through decryptByte. Each message is handed to the listener until connected goes false or
 * an I/O error closes the connection.
 */
package app.command2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// The connect task: opens the socket and starts the send thread, then reads the key and hands each message on.
final class ConnectRunnable implements Runnable {
	private final ServerConnection connection;
	private final String url;

	ConnectRunnable(ServerConnection connection, String url) {
		this.connection = connection;
		this.url = url;
	}

	public void run() {
		ServerConnection connection = this.connection;
		connection.connecting = true;
		try {
			connection.socket = (SocketConnection)Connector.open(this.url);
			connection.input = new DataInputStream(connection.socket.openInputStream());
			ServerConnection.setOutput(connection, new DataOutputStream(connection.socket.openOutputStream()));
			// connected is set before the queue thread starts, because that thread's loop ends at
			// once while the flag is false.
			connection.connected = true;
			connection.connecting = false;
			new Thread(ServerConnection.getPacketQueue(connection)).start();
			connection.readThread = Thread.currentThread();
			DataInputStream input = connection.input;
			input.readByte();
			// The key bytes are read raw, before any call to decryptByte.
			byte[] key = new byte[input.readUnsignedShort()];
			input.readFully(key);
			connection.key = key;
			connection.encrypted = true;
			while (connection.connected) {
				byte type = ServerConnection.decryptByte(connection, input.readByte());
				// The length is two decrypted bytes, high byte first: 0x01 then 0x2C gives 256 +
				// 44 = 300.
				int length = (ServerConnection.decryptByte(connection, input.readByte()) & 0xFF) << 8
					| ServerConnection.decryptByte(connection, input.readByte()) & 0xFF;
				byte[] data = new byte[length];
				input.readFully(data);
				for (int i = 0; i < length; i++) {
					data[i] = ServerConnection.decryptByte(connection, data[i]);
				}
				if (connection.listener != null) {
					connection.listener.onMessage(new Packet(type, data));
				}
			}
		} catch (IOException e) {
			// Any open or read failure lands here, including the end of the stream, since readByte
			// and readFully throw EOFException.
			ServerConnection.closeConnection(connection);
		}
	}
}
