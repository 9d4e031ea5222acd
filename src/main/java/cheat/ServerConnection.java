package cheat;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ServerConnection implements NetworkSink {

	protected static ServerConnection instance;

	private DataOutputStream outputStream;
	public DataInputStream inputStream;

	public PacketListener listener;
	public SocketConnection socket;
	public boolean connected;

	public boolean connecting;
	private final MessageSender sender;
	public Thread connectThread;
	public Thread readThread;
	public int bytesSent;
	public int posY;
	boolean encrypted;
	public byte[] cipherKey;
	private byte cipherPos;
	private byte cipherIndex;
	long lastTime;
	public String statusText;
	public static boolean closed;
	private ItemList messageQueue;

	static {
		Static.regClass(61);
		cinitclone();
	}

	public ServerConnection() {
		cipherKey = null;
		statusText = "";
		sender = new MessageSender(this);
	}

	public static ServerConnection getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return connected;
	}

	public final void setListener(PacketListener packetListener) {
		listener = packetListener;
	}

	public final void connect(String host) {
		System.out.println("connect to " + host);
		if (!connected && !connecting) {
			encrypted = false;
			socket = null;
			connectThread = new Thread(new ConnectTask(this, host));
			connectThread.start();
			return;
		}
	}

	public final void send(Packet packet) {
		sender.enqueue(packet);
	}

	private synchronized void writePacket(Packet p) {
		byte[] data = p.getData();
		if (p.id == 60) {
			Viewport.x = PlayerData.current().x;
			Viewport.y = PlayerData.current().y;
		}

		if (p.id == 29 && data != null && data[0] == 5 && data[1] == 2) {
			GameSettings.ready = true;
		}

		if (p.id == -17 || p.id == -9 || p.id == 28 || p.id == 29) {
			if ((GameSettings.autoRevive) && !GameSettings.stopped && (p.id == -17 || p.id == 29)) {
				GameSettings.savedList.put(new Short(Constants.savedKey),
				new SavedPosition(PlayerData.current().x, PlayerData.current().y, Constants.savedMap));
			}

			LastPacket.id = p.id;
		}

		try {
			if (encrypted) {
				outputStream.writeByte(encryptByte(p.id));
			} else {
				outputStream.writeByte(p.id);
			}

			if (data != null) {
				int length = data.length;
				if (p.id != -31 && encrypted) {
					outputStream.writeByte(encryptByte((byte) (length >> 8)));
					outputStream.writeByte(encryptByte((byte) length));
				} else {
					outputStream.writeShort(length);
				}

				if (encrypted) {
					for (int i = 0; i < data.length; ++i) {
						data[i] = encryptByte(data[i]);
					}
				}

				outputStream.write(data);
				bytesSent += 5 + data.length;
			} else {
				outputStream.writeShort(0);
				bytesSent += 5;
			}

			outputStream.flush();
		} catch (IOException e) {
		}
	}

	// XORs one outgoing byte with the next key byte
	private byte encryptByte(byte value) {
		byte result = (byte) (cipherKey[cipherIndex++] & 255 ^ value & 255);

		if (cipherIndex >= cipherKey.length) {
			cipherIndex = (byte) (cipherIndex % cipherKey.length);
		}

		return result;
	}

	public final void disconnect() {
		closeStreams();
	}

	private void closeStreams() {
		cipherKey = null;
		cipherPos = 0;
		cipherIndex = 0;

		try {
			connected = false;
			connecting = false;
			if (socket != null) {
				socket.close();
				socket = null;
			}

			if (outputStream != null) {
				outputStream.close();
				outputStream = null;
			}

			if (inputStream != null) {
				inputStream.close();
				inputStream = null;
			}

			readThread = null;
			System.gc();
		} catch (IOException e) {
		}
	}

	static void setOutputStream(ServerConnection connection, DataOutputStream stream) {
		connection.outputStream = stream;
	}

	static MessageSender getSender(ServerConnection connection) {
		return connection.sender;
	}

	static void writeNow(ServerConnection connection, Packet packet) {
		connection.writePacket(packet);
	}

	static void setMessageQueue(ServerConnection connection, ItemList queue) {
		connection.messageQueue = queue;
	}

	static ItemList getMessageQueue(ServerConnection connection) {
		return connection.messageQueue;
	}

	static void close(ServerConnection connection) {
		connection.closeStreams();
	}

	// XORs one incoming byte with the next key byte
	static byte decryptByte(ServerConnection connection, byte value) {
		byte result = (byte) (connection.cipherKey[connection.cipherPos++] & 255 ^ value & 255);
		if (connection.cipherPos >= connection.cipherKey.length) {
			connection.cipherPos = (byte) (connection.cipherPos % connection.cipherKey.length);
		}
		return result;
	}

	public static void cinitclone() {
		instance = new ServerConnection();

	}

	public static void clears() {
		instance = null;
		closed = false;
	}
}
