package app.command2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ServerConnection implements NetHandler
{
	protected static ServerConnection instance;
	public SocketConnection socket;
	private DataOutputStream output;
	public DataInputStream input;
	public Listener listener;
	public boolean connected;
	public boolean connecting;
	private final PacketQueue packetQueue = new PacketQueue(this);
	public Thread connectThread;
	public Thread readThread;
	public int bytesSent;
	public int sequence;
	boolean encrypted;
	public byte[] key = null;
	private byte keyIndex;
	private byte keyOffset;
	long lastTime;
	public String statusText = "";
	public static boolean closing;
	private MenuList pendingPackets;

	static
	{
		Static.regClass(61);
		cinitclone();
	}

	public static ServerConnection getInstance()
	{
		return instance;
	}

	public final boolean isConnected()
	{
		return this.connected;
	}

	public final void setListener(Listener listener) {
		this.listener = listener;
	}

	public final void connect(String url) {
		System.out.println("connect to " + url);
		if ((this.connected) || (this.connecting)) {
			return;
		}
		this.encrypted = false;
		this.socket = null;

		this.connectThread = new Thread(new ConnectRunnable(this, url));
		this.connectThread.start();
	}

	public final void send(Packet packet) {
		this.packetQueue.add(packet);
	}

	private synchronized void writePacket(Packet packet) {
		byte[] data = packet.getData();

		if (packet.command == 60) {
			SavedPosition.x = Player.getInstance().x;
			SavedPosition.y = Player.getInstance().y;
		}
		if ((packet.command == 29) && (data != null) && 
			(data[0] == 5) && (data[1] == 2)) {
			AutoToggles.skillReady = true;
		}
		if ((packet.command == -17) || (packet.command == -9) || 
			(packet.command == 28) || 
			(packet
			.command == 29)) {
			if ((AutoToggles.revive) && 
				(!AutoToggles.paused) && ((packet
					.command == -17) || 
					(packet.command == 29))) {
				AutoToggles.positions.put(new Short(GameState.mapId), 
					new PositionEntry(Player.getInstance().x, Player.getInstance().y, 
					Config.zoneId));
			}
			PacketState.lastCommand = packet.command;
		}
		try {
			if (this.encrypted) {
				this.output.writeByte(encryptByte(packet.command));
			} else {
				this.output.writeByte(packet.command);
			}

			if (data != null) {
				int length = data.length;

				if ((packet.command != -31) && (this.encrypted)) {
					this.output.writeByte(encryptByte((byte)(length >> 8)));
					this.output.writeByte(encryptByte((byte)length));
				} else {
					this.output.writeShort(length);
				}

				if (this.encrypted) {
					for (int i = 0; i < data.length; i++) {
						data[i] = encryptByte(data[i]);
					}
				}
				this.output.write(data);
				this.bytesSent += 5 + data.length;
			} else {
				this.output.writeShort(0);
				this.bytesSent += 5;
			}
			this.output.flush();
		} catch (IOException ignored) {
		}
	}

	private byte encryptByte(byte value) {
		byte encrypted = (byte)(this.key[(this.keyOffset++)] & 0xFF ^ value & 0xFF);
		if (this.keyOffset >= this.key.length) {
			this.keyOffset = (byte)(this.keyOffset % this.key.length);
		}
		return encrypted;
	}

	public final void disconnect() {
		closeStreams();
	}

	private void closeStreams() {
		this.key = null;
		this.keyIndex = 0;
		this.keyOffset = 0;
		try {
			this.connected = false;
			this.connecting = false;
			if (this.socket != null) {
				this.socket.close();
				this.socket = null;
			}
			if (this.output != null) {
				this.output.close();
				this.output = null;
			}
			if (this.input != null) {
				this.input.close();
				this.input = null;
			}
			this.readThread = null;
			System.gc();
		} catch (IOException ignored) {
		}
	}

	static void setOutput(ServerConnection connection, DataOutputStream output) {
		connection.output = output;
	}

	static PacketQueue getPacketQueue(ServerConnection connection) {
		return connection.packetQueue;
	}

	static void dispatchPacket(ServerConnection connection, Packet packet) {
		connection.writePacket(packet);
	}

	static void setPendingPackets(ServerConnection connection, MenuList pendingPackets) {
		connection.pendingPackets = pendingPackets;
	}

	static MenuList getPendingPackets(ServerConnection connection) {
		return connection.pendingPackets;
	}

	static void closeConnection(ServerConnection connection) {
		connection.closeStreams();
	}

	/**
	 * XORs an incoming byte with the key, advancing the read-side key position.
	 */
	static byte decryptByte(ServerConnection connection, byte value) {
		byte decrypted = (byte)(connection.key[(connection.keyIndex++)] & 0xFF ^ value & 0xFF);
		if (connection.keyIndex >= connection.key.length) {
			connection.keyIndex = (byte)(connection.keyIndex % connection.key.length);
		}
		return decrypted;
	}

	public static void cinitclone() {
		instance = new ServerConnection();
	}

	public static void clears() {
		instance = null;
		closing = false;
	}
}
