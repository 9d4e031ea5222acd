/*
 * Runs on its own thread for a NetClient. The key message's first byte is ignored and its unsigned
 * short sizes the key. Only after the key is stored are encrypted and connected set and the writer
 * started, so the queue's loop sees connected true. Each later message is a type byte and two
 * length bytes, all passed with the payload through decryptFor before reaching the client's
 * handler.
 */
package app.chat;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// connects the client, reads the cipher key, starts the send queue, then reads the server's messages
public final class ConnectTask implements Runnable {
	private final NetClient client;
	private final String host;

	public ConnectTask(NetClient client, String host) {
		this.client = client;
		this.host = host;
	}

	public void run() {
		NetClient client = this.client;
		try {
			client.connecting = true;
			client.connection = (SocketConnection) Connector.open(this.host);
			client.input = new DataInputStream(client.connection.openInputStream());
			NetClient.setOutput(client, new DataOutputStream(client.connection.openOutputStream()));
			// Records the reading thread on the client.
			client.readThread = Thread.currentThread();
			DataInputStream in = client.input;
			in.readByte();
			// Read as unsigned, so lengths above 32767 come out right.
			byte[] key = new byte[in.readUnsignedShort()];
			in.readFully(key);
			client.cipherKey = key;
			client.encrypted = true;
			client.connected = true;
			client.connecting = false;
			new Thread(NetClient.getPacketQueue(client)).start();
			// Also ends when connected is cleared elsewhere, after the current read returns.
			while (client.connected) {
				byte type = NetClient.decryptFor(client, in.readByte());
				// Each byte is masked before combining, e.g. 0x01 and 0x2C give 300.
				int length = (NetClient.decryptFor(client, in.readByte()) & 255) << 8
						| NetClient.decryptFor(client, in.readByte()) & 255;
				byte[] data = new byte[length];
				in.readFully(data);
				for (int i = 0; i < length; i++) {
					data[i] = NetClient.decryptFor(client, data[i]);
				}
				client.handler.onMessage(new Packet(type, data));
			}
		} catch (IOException e) {
			// Any open or read failure, end of stream included, resets the client.
			NetClient.resetState(client);
		}
	}
}
