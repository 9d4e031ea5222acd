package app.command;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkClient implements SessionHandler
{
    private DataOutputStream outStream;
    public DataInputStream inStream;
    public SocketConnection socket;
    public boolean connected;
    public boolean connecting;
    protected static NetworkClient instance;
    private final PacketQueue messageQueue = new PacketQueue(this);
    public Thread connectThread;
    public Thread readThread;
    public PacketListener listener;
    public int bytesSent;
    public int sequence;
    public byte[] cipherKey = null;
    private byte readKeyPos;
    private byte writeKeyPos;
    long lastActivity;
    public String serverAddress = "";
    boolean encrypted;
    public static boolean sessionReady;
    private MenuList pendingMessages;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static NetworkClient getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setListener(final PacketListener listener) {
        this.listener = listener;
    }

    public final void connect(final String serverAddress) {
        System.out.println("connect to " + serverAddress);
        if (this.connected || this.connecting) {
            return;
        }
        this.encrypted = false;
        this.socket = null;
        this.connectThread = new Thread(new ConnectRunnable(this, serverAddress));
        this.connectThread.start();
    }

    public final void send(final Packet packet) {
        this.messageQueue.add(packet);
    }

    private synchronized void writePacket(final Packet packet) {
        final byte[] data = packet.getData();
        if (packet.id == 60) {
            SavedPosition.x = GameState.getPlayer().x;
            SavedPosition.y = GameState.getPlayer().y;
        }
        if (packet.id == 29 && data != null && data[0] == 5 && data[1] == 2) {
            Settings.loggedIn = true;
        }
        if (packet.id == -17 || packet.id == -9 || packet.id == 28 || packet.id == 29) {
            if (Settings.autoRevive && !Settings.stopped && (packet.id == -17 || packet.id == 29)) {
                Settings.savedLocations.put(new Short(GameConfig.spawnKey), new SkillRecord(GameState.getPlayer().x, GameState.getPlayer().y, GameConfig.spawnRange));
            }
            PacketState.lastId = packet.id;
        }
        try {
            if (this.encrypted) {
                this.outStream.writeByte(this.encryptByte(packet.id));
            }
            else {
                this.outStream.writeByte(packet.id);
            }
            if (data != null) {
                final int length = data.length;
                if (packet.id != -31 && this.encrypted) {
                    this.outStream.writeByte(this.encryptByte((byte)(length >> 8)));
                    this.outStream.writeByte(this.encryptByte((byte)length));
                }
                else {
                    this.outStream.writeShort(length);
                }
                if (this.encrypted) {
                    for (int i = 0; i < data.length; ++i) {
                        data[i] = this.encryptByte(data[i]);
                    }
                }
                this.outStream.write(data);
                this.bytesSent += 5 + data.length;
            }
            else {
                this.outStream.writeShort(0);
                this.bytesSent += 5;
            }
            this.outStream.flush();
        }
        catch (final IOException ex) {}
    }

    private byte encryptByte(final byte b) {
        final byte b2 = (byte)(this.cipherKey[this.writeKeyPos++] & 0xFF ^ (b & 0xFF));
        if (this.writeKeyPos >= this.cipherKey.length) {
            this.writeKeyPos %= this.cipherKey.length;
        }
        return b2;
    }

    public final void disconnect() {
        this.closeStreams();
    }

    private void closeStreams() {
        this.cipherKey = null;
        this.readKeyPos = 0;
        this.writeKeyPos = 0;
        try {
            this.connected = false;
            this.connecting = false;
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
            if (this.outStream != null) {
                this.outStream.close();
                this.outStream = null;
            }
            if (this.inStream != null) {
                this.inStream.close();
                this.inStream = null;
            }
            this.readThread = null;
            System.gc();
        }
        catch (final IOException ex) {}
    }

    static void setOutStream(final NetworkClient networkClient, final DataOutputStream outStream) {
        networkClient.outStream = outStream;
    }

    static PacketQueue getMessageQueue(final NetworkClient networkClient) {
        return networkClient.messageQueue;
    }

    static void writeRaw(final NetworkClient networkClient, final Packet packet) {
        networkClient.writePacket(packet);
    }

    static void setPendingMessages(final NetworkClient networkClient, final MenuList pendingMessages) {
        networkClient.pendingMessages = pendingMessages;
    }

    static MenuList getPendingMessages(final NetworkClient networkClient) {
        return networkClient.pendingMessages;
    }

    static void closeQuietly(final NetworkClient networkClient) {
        networkClient.closeStreams();
    }

    static byte decryptByte(final NetworkClient networkClient, final byte b) {
        final byte b2 = (byte)(networkClient.cipherKey[networkClient.readKeyPos++] & 0xFF ^ (b & 0xFF));
        if (networkClient.readKeyPos >= networkClient.cipherKey.length) {
            networkClient.readKeyPos %= networkClient.cipherKey.length;
        }
        return b2;
    }

    public static void cinitclone() {
        instance = new NetworkClient();
    }

    public static void clears() {
        instance = null;
        sessionReady = false;
    }
}
