package app.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ServerConnection implements NetHandler {

    protected static ServerConnection instance;
    private final MessageQueue sendQueue = new MessageQueue(this);
    public SocketConnection socket;
    public DataInputStream inputStream;
    public boolean connected;
    public boolean connecting;
    public PacketListener listener;
    public Thread connectThread;
    public Thread readThread;
    public int bytesSent;
    public int posY;
    public String statusText = "";
    public byte[] cipherKey = null;
    long lastTime;
    boolean encrypted;
    private DataOutputStream outputStream;
    private byte decryptPos;
    private byte cipherPos;
    private MenuList pending;

    public static boolean isOpen;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static ServerConnection getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setListener(final PacketListener listener) {
        this.listener = listener;
    }

    public final void connect(final String host) {
        System.out.println("connect to " + host);
        if (connected || connecting) {
            return;
        }
        encrypted = false;
        socket = null;
        connectThread = new Thread(new ConnectRunnable(this, host));
        connectThread.start();

    }

    public final void send(final Packet packet) {
        sendQueue.enqueue(packet);
    }

    private synchronized void writePacket(final Packet packet) {
        final byte[] body = packet.data();
        if (packet.id == 60) {
            SavedPosition.x = GameState.getPlayer().x;
            SavedPosition.y = GameState.getPlayer().y;
        }
        if (packet.id == 29 && body != null && body[0] == 5
                && body[1] == 2) {
            AutoSettings.teleported = true;
        }
        if (packet.id == -17 || packet.id == -9 || packet.id == 28 || packet.id == 29) {
            if (AutoSettings.autoRevive && !AutoSettings.paused && (packet.id == -17 || packet.id == 29)) {
                AutoSettings.savedMap.put(new Short(GameConfig.cellKey),
                        new Location(GameState.getPlayer().x, GameState.getPlayer().y, GameConfig.zoneId));
            }
            PacketState.code = packet.id;
        }
        try {
            if (encrypted) {
                outputStream.writeByte(encrypt(packet.id));
            } else {
                outputStream.writeByte(packet.id);
            }
            if (body != null) {
                final int length = body.length;
                if (packet.id != -31 && encrypted) {
                    outputStream.writeByte(encrypt((byte) (length >> 8)));
                    outputStream.writeByte(encrypt((byte) length));
                } else {
                    outputStream.writeShort(length);
                }
                if (encrypted) {
                    for (int i = 0; i < body.length; i++) {
                        body[i] = encrypt(body[i]);
                    }
                }
                outputStream.write(body);
                bytesSent += 5 + body.length;
            } else {
                outputStream.writeShort(0);
                bytesSent += 5;
            }
            outputStream.flush();
        } catch (final IOException ex) {
        }
    }

    // XORs the byte with the session key at a rolling position.
    private byte encrypt(final byte value) {
        byte result = (byte) ((cipherKey[cipherPos++] & 0xFF) ^ (value & 0xFF));
        if (cipherPos >= cipherKey.length) {
            cipherPos %= cipherKey.length;
        }
        return result;
    }

    public final void disconnect() {
        closeStreams();
    }

    private void closeStreams() {
        cipherKey = null;
        decryptPos = 0;
        cipherPos = 0;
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
        } catch (final IOException ex) {
        }
    }

    // Accessor methods
    static void setOutputStreamOf(final ServerConnection connection, final DataOutputStream outputStream) {
        connection.outputStream = outputStream;
    }

    static MessageQueue getSendQueueOf(final ServerConnection connection) {
        return connection.sendQueue;
    }

    static void writePacketOf(final ServerConnection connection, final Packet packet) {
        connection.writePacket(packet);
    }

    static void setPendingOf(final ServerConnection connection, final MenuList pending) {
        connection.pending = pending;
    }

    static MenuList getPendingOf(final ServerConnection connection) {
        return connection.pending;
    }

    static void closeStreamsOf(final ServerConnection connection) {
        connection.closeStreams();
    }

    static byte decryptOf(final ServerConnection connection, final byte value) {
        byte result = (byte) ((connection.cipherKey[connection.decryptPos++] & 0xFF) ^ (value & 0xFF));
        if (connection.decryptPos >= connection.cipherKey.length) {
            connection.decryptPos %= connection.cipherKey.length;
        }
        return result;
    }

    public static void cinitclone() {
        instance = new ServerConnection();
    }

    public static void clears() {
        instance = null;
        isOpen = false;
    }
}
