package app.chat;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient implements Transport {
	protected static NetClient instance;

	public static NetClient getInstance() {
		return instance;
	}

	private DataOutputStream output;
	public DataInputStream input;
	public PacketHandler handler;
	public SocketConnection connection;
	public boolean connected;
	public boolean connecting;
	private final PacketQueue packetQueue = new PacketQueue(this);
	public Thread connectThread;
	public Thread readThread;
	public int bytesSent;
	public int serverPort;
	boolean encrypted;
	public byte[] cipherKey = null;
	private byte keyIndex;
	private byte keyOffset;
	long lastTime;
	public String hostName = "";
	public static boolean connectAllowed;
	private MenuList pendingPackets;

	static {
		Static.regClass(61);
		cinitclone();
	}

	public final boolean isConnected() {
		return this.connected;
	}

	public final void setHandler(PacketHandler handler) {
		this.handler = handler;
	}

	public final void connect(String host) {
		System.out.println("connect to " + host);
		if (!this.connected && !this.connecting) {
			this.encrypted = false;
			this.connection = null;
			this.connectThread = new Thread(new ConnectTask(this, host));
			this.connectThread.start();
		}
	}

	public final void send(Packet packet) {
		this.packetQueue.enqueue(packet);
	}

	private synchronized void writePacket(Packet packet) {
		byte[] data = packet.data();
		if (packet.type == 60) {
			LastPos.x = Player.getPlayer().x;
			LastPos.y = Player.getPlayer().y;
		}

		if (packet.type == 29 && data != null && data[0] == 5 && data[1] == 2) {
			BotSettings.loggedIn = true;
		}

		if (packet.type == -17 || packet.type == -9 || packet.type == 28
				|| packet.type == 29) {
			if (BotSettings.autoRevive && !BotSettings.botPaused
					&& (packet.type == -17 || packet.type == 29)) {
				BotSettings.cachedPositions.put(new Short(ItemIds.itemId),
						new CachedPos(Player.getPlayer().x, Player.getPlayer().y, ItemIds.mapId));
			}

			LastSent.type = packet.type;
		}

		try {
			if (this.encrypted) {
				this.output.writeByte(this.encryptByte(packet.type));
			} else {
				this.output.writeByte(packet.type);
			}

			if (data != null) {
				int len = data.length;
				if (packet.type != -31 && this.encrypted) {
					this.output.writeByte(this.encryptByte((byte) (len >> 8)));
					this.output.writeByte(this.encryptByte((byte) len));
				} else {
					this.output.writeShort(len);
				}

				if (this.encrypted) {
					for (int i = 0; i < data.length; ++i) {
						data[i] = this.encryptByte(data[i]);
					}
				}

				this.output.write(data);
				this.bytesSent += 5 + data.length;
			} else {
				this.output.writeShort(0);
				this.bytesSent += 5;
			}

			this.output.flush();
		} catch (IOException e) {
		}
	}

	private byte encryptByte(byte value) {
		byte result = (byte) (this.cipherKey[this.keyOffset++] & 255 ^ value & 255);
		if (this.keyOffset >= this.cipherKey.length) {
			this.keyOffset = (byte) ((this.keyOffset % this.cipherKey.length));
		}

		return result;
	}

	public final void disconnect() {
		reset();
	}

	private void reset() {
		this.cipherKey = null;
		this.keyIndex = 0;
		this.keyOffset = 0;

		try {
			this.connected = false;
			this.connecting = false;
			if (this.connection != null) {
				this.connection.close();
				this.connection = null;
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
		} catch (IOException e) {
		}

	}

	static void setOutput(NetClient client, DataOutputStream output) {
		client.output = output;
	}

	static PacketQueue getPacketQueue(NetClient client) {
		return client.packetQueue;
	}

	static void writeFor(NetClient client, Packet packet) {
		client.writePacket(packet);
	}

	static void setPendingPackets(NetClient client, MenuList packets) {
		client.pendingPackets = packets;
	}

	static MenuList getPendingPackets(NetClient client) {
		return client.pendingPackets;
	}

	static void resetState(NetClient client) {
		client.reset();
	}

	static byte decryptFor(NetClient client, byte value) {
		byte result = (byte) (client.cipherKey[client.keyIndex++] & 255 ^ value & 255);
		if (client.keyIndex >= client.cipherKey.length) {
			client.keyIndex = (byte) ((client.keyIndex % client.cipherKey.length));
		}

		return result;
	}

	public static void cinitclone() {
		NetClient.instance = new NetClient();
	}

	public static void clears() {
		NetClient.instance = null;
		NetClient.connectAllowed = false;
	}


}
