/*
 * Runs on its own thread. It opens the socket, reads the handshake and then decodes incoming
 * frames until the client stops being connected. The handshake is one ignored byte, a two-byte
 * length and that many key bytes. Only after the handshake is the client marked connected and the
 * send-queue thread started. Each frame is a type byte, a two-byte big-endian length and the
 * payload. Each byte is decrypted in the order it was read, and the frame then goes to the
 * client's handler.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// connects the client, reads the cipher key, starts the send queue, then reads the server's messages
public final class ConnectTask implements Runnable {
	private final SocketClient client;
	private final String host;

	public ConnectTask(SocketClient client, String host) {
		this.client = client;
		this.host = host;
	}

	public void run() {
		try {
			this.client.connecting = true;
			this.client.connection = (SocketConnection) Connector.open(this.host);
			this.client.inStream = new DataInputStream(this.client.connection.openInputStream());
			SocketClient.setOutStream(this.client, new DataOutputStream(this.client.connection.openOutputStream()));
			this.client.readThread = Thread.currentThread();
			DataInputStream in = this.client.inStream;
			in.readByte();
			byte[] key = new byte[in.readUnsignedShort()];
			in.readFully(key);
			this.client.cipherKey = key;
			this.client.encrypted = true;
			// connected must be true before the sender starts, because the sender's loop runs only
			// while it is set.
			this.client.connected = true;
			this.client.connecting = false;
			new Thread(SocketClient.getSender(this.client)).start();
			while (this.client.connected) {
				byte type = SocketClient.decryptFor(this.client, in.readByte());
				// The & 255 stops a negative byte from sign-extending. For example, decoded bytes
				// 1 and 2 give length 258.
				int length = (SocketClient.decryptFor(this.client, in.readByte()) & 255) << 8
						| SocketClient.decryptFor(this.client, in.readByte()) & 255;
				byte[] data = new byte[length];
				in.readFully(data);
				for (int i = 0; i < length; i++) {
					data[i] = SocketClient.decryptFor(this.client, data[i]);
				}
				this.client.handler.onMessage(new Packet(type, data));
			}
		} catch (IOException e) {
			// Any read failure ends the loop and closes the client's streams; this includes the
			// server closing the socket.
			SocketClient.closeStreamsOf(this.client);
		}
	}
}
