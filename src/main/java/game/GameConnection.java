package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 * Network connection to the game server.
 */
public final class GameConnection implements NetHandler {
    protected static GameConnection instance;

    private DataOutputStream outStream;
    public DataInputStream inStream;

    public Listener listener;

    public SocketConnection socket;

    // Connection state
    public boolean connected;
    public boolean connecting;
    private final PacketQueue sendQueue = new PacketQueue(this);

    // Threads
    public Thread readThread;
    public Thread writeThread;

    // Traffic counters
    public int bytesLoaded;
    public int percentages;

    boolean encrypted;

    // Encryption
    public byte[] key = null;
    private byte receiveIndex;
    private byte sendIndex;

    long lastActivity;

    public String host = "";

    public static boolean pendingLogin;

    private MenuList pendingPackets;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public GameConnection() {
    }

    public static GameConnection getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void connect(String host) {
        System.out.println("connect to " + host);
        if (connected || connecting) {
            return;
        }
        this.encrypted = false;
        socket = null;

        readThread = new Thread(new ConnectRunnable(this, host));
        readThread.start();
    }

    public final void send(Packet packet) {
        sendQueue.enqueue(packet);
    }

    private synchronized void writeMessage(Packet packet) {
        byte[] data = packet.getData();

        if (packet.id == 60) {
            SavedPosition.x = Player.getPlayer().x;
            SavedPosition.y = Player.getPlayer().y;
        }

        if (packet.id == 29 && data != null && data[0] == 5 && data[1] == 2) {
            AutoSettings.specialActionSent = true;
        }

        if (packet.id == -17 || packet.id == -9 || packet.id == 28 || packet.id == 29) {
            if (AutoSettings.autoRevive) {
                if (!AutoSettings.suspended && (packet.id == -17 || packet.id == 29)) {
                    AutoSettings.positions.put(new Short(GameConfig.mapId),
                            new Location(Player.getPlayer().x, Player.getPlayer().y, GameConfig.zone));
                }
            }
            PacketState.lastId = packet.id;
        }

        try {
            // Write packet id
            if (encrypted) {
                outStream.writeByte(encryptByte(packet.id));
            } else {
                outStream.writeByte(packet.id);
            }

            // Write length and content
            if (data != null) {
                int length = data.length;

                if (packet.id != -31 && encrypted) {
                    outStream.writeByte(encryptByte((byte) (length >> 8)));
                    outStream.writeByte(encryptByte((byte) length));
                } else {
                    outStream.writeShort(length);
                }

                // Encrypt if needed
                if (encrypted) {
                    for (int i = 0; i < data.length; i++) {
                        data[i] = encryptByte(data[i]);
                    }
                }
                outStream.write(data);
                bytesLoaded += 5 + data.length;
            } else {
                outStream.writeShort(0);
                bytesLoaded += 5;
            }
            outStream.flush();
        } catch (IOException io) {
        }
    }

    // XORs with the key, advancing the send position cyclically
    private byte encryptByte(byte val) {
        int keyVal = key[sendIndex++] & 0xFF;
        byte result = (byte) (keyVal ^ (val & 0xFF));

        if (sendIndex >= key.length) {
            sendIndex %= key.length;
        }
        return result;
    }

    public final void disconnect() {
        closeStreams();
    }

    private void closeStreams() {
        this.key = null;
        this.receiveIndex = 0;
        this.sendIndex = 0;

        try {
            connected = false;
            connecting = false;
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (outStream != null) {
                outStream.close();
                outStream = null;
            }
            if (inStream != null) {
                inStream.close();
                inStream = null;
            }
            writeThread = null;
            System.gc();
        } catch (IOException e) {
        }
    }

    static void setOutStream(GameConnection connection, DataOutputStream outStream) {
        connection.outStream = outStream;
    }

    static PacketQueue getSendQueue(GameConnection connection) {
        return connection.sendQueue;
    }

    static void sendDirect(GameConnection connection, Packet packet) {
        connection.writeMessage(packet);
    }

    static void setPendingPackets(GameConnection connection, MenuList pendingPackets) {
        connection.pendingPackets = pendingPackets;
    }

    static MenuList getPendingPackets(GameConnection connection) {
        return connection.pendingPackets;
    }

    static void closeConnection(GameConnection connection) {
        connection.closeStreams();
    }

    // XORs with the key, advancing the receive position cyclically
    static byte decryptByte(GameConnection connection, byte val) {
        byte result = (byte) (connection.key[connection.receiveIndex++] & 0xff ^ val & 0xff);
        if (connection.receiveIndex >= connection.key.length) {
            connection.receiveIndex %= connection.key.length;
        }
        return result;
    }

    public static void cinitclone() {
        instance = new GameConnection();
    }

    public static void clears() {
        instance = null;
        pendingLogin = false;
    }

}
