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
		SocketClient client = this.client;
		try {
			client.connecting = true;
			client.connection = (SocketConnection) Connector.open(this.host);
			client.inStream = new DataInputStream(client.connection.openInputStream());
			SocketClient.setOutStream(client, new DataOutputStream(client.connection.openOutputStream()));
			client.readThread = Thread.currentThread();
			DataInputStream in = client.inStream;
			in.readByte();
			byte[] key = new byte[in.readUnsignedShort()];
			in.readFully(key);
			client.cipherKey = key;
			client.encrypted = true;
			client.connected = true;
			client.connecting = false;
			new Thread(SocketClient.getSender(client)).start();
			while (client.connected) {
				byte type = SocketClient.encryptFor(client, in.readByte());
				int length = (SocketClient.encryptFor(client, in.readByte()) & 255) << 8
						| SocketClient.encryptFor(client, in.readByte()) & 255;
				byte[] data = new byte[length];
				in.readFully(data);
				for (int i = 0; i < length; i++) {
					data[i] = SocketClient.encryptFor(client, data[i]);
				}
				client.handler.onMessage(new Packet(type, data));
			}
		} catch (IOException e) {
			SocketClient.closeStreamsOf(client);
		}
	}
}
