package milavel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketClient implements NetHandler {
    protected static SocketClient instance;

    private DataOutputStream outStream;
    public DataInputStream inStream;
    public Listener listener;
    public SocketConnection connection;
    public boolean connected;
    public boolean connecting;
    private final PacketQueue sender = new PacketQueue(this);
    public Thread connectThread;
    public Thread readThread;
    public int bytesSent;
    public int lastY;
    boolean encrypted;
    public byte[] cipherKey = null;
    private byte keyIndex;
    private byte keyOffset;
    long lastPingTime;
    public String statusText = "";
    public static boolean suppressLog;

    private MenuList pendingMessages;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static SocketClient getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setListener(Listener handler) {
        listener = handler;
    }

    public final void connect(String host) {
        System.out.println("connect to " + host);
        if (!connected && !connecting) {
            encrypted = false;
            connection = null;
            connectThread = new Thread(new ConnectRunnable(this, host));
            connectThread.start();
        }
    }

    public final void sendPacket(Packet packet) {
        sender.add(packet);
    }

    private synchronized void writePacket(Packet packet) {
        byte[] data = packet.getData();

        if (packet.id == 60) {
            SavedPosition.x = Player.getLocal().x;
            SavedPosition.y = Player.getLocal().y;
        }

        if (packet.id == 29) {
            if (data != null && data[0] == 5 && data[1] == 2) {
                AutoSettings.loginSeen = true;
            }
        }

        if (packet.id == -17 || packet.id == -9
            || packet.id == 28 || packet.id == 29) {
            if (AutoSettings.autoRevive && !AutoSettings.paused) {
                if (packet.id == -17 || packet.id == 29) {
                    AutoSettings.positions.put(
                        new Short(GameConfig.positionKey),
                        new MapPosition(Player.getLocal().x, Player.getLocal().y, GameConfig.layer));
                }
            }
            PacketState.state = packet.id;
        }

        try {
            if (encrypted) {
                byte cmd = encryptByte(packet.id);
                outStream.writeByte(cmd);
            } else {
                outStream.writeByte(packet.id);
            }

            if (data != null) {
                int length = data.length;

                if (packet.id != -31 && encrypted) {
                    byte lenHi = encryptByte((byte) (length >> 8));
                    outStream.writeByte(lenHi);
                    byte lenLo = encryptByte((byte) length);
                    outStream.writeByte(lenLo);
                } else {
                    outStream.writeShort(length);
                }

                if (encrypted) {
                    for (int i = 0; i < data.length; i++) {
                        data[i] = encryptByte(data[i]);
                    }
                }

                outStream.write(data);
                bytesSent += 5 + data.length;
            } else {
                outStream.writeShort(0);
                bytesSent += 5;
            }

            outStream.flush();
        } catch (IOException e) {
            return;
        }
    }

    // XORs an outgoing byte with the rolling key
    private byte encryptByte(byte value) {
        byte key = cipherKey[keyOffset++];
        byte result = (byte) ((key & 0xFF) ^ (value & 0xFF));
        if (keyOffset >= cipherKey.length) {
            keyOffset = (byte) (keyOffset % cipherKey.length);
        }
        return result;
    }

    public final void disconnect() {
        closeStreams();
    }

    private void closeStreams() {
        cipherKey = null;
        keyIndex = 0;
        keyOffset = 0;
        try {
            connected = false;
            connecting = false;
            if (connection != null) {
                connection.close();
                connection = null;
            }
            if (outStream != null) {
                outStream.close();
                outStream = null;
            }
            if (inStream != null) {
                inStream.close();
                inStream = null;
            }
            readThread = null;
            System.gc();
        } catch (IOException e) {
            return;
        }
    }

    static void setOutStream(SocketClient client, DataOutputStream stream) {
        client.outStream = stream;
    }

    static PacketQueue getSender(SocketClient client) {
        return client.sender;
    }

    static void writeQueued(SocketClient client, Packet packet) {
        client.writePacket(packet);
    }

    static void setPendingMessages(SocketClient client, MenuList messages) {
        client.pendingMessages = messages;
    }

    static MenuList getPendingMessages(SocketClient client) {
        return client.pendingMessages;
    }

    static void close(SocketClient client) {
        client.closeStreams();
    }

    // XORs an incoming byte with the rolling key, using its own position
    static byte decryptByte(SocketClient client, byte value) {
        byte result = (byte) (client.cipherKey[client.keyIndex++] & 0xFF ^ value & 0xFF);
        if (client.keyIndex >= client.cipherKey.length) {
            client.keyIndex %= client.cipherKey.length;
        }
        return result;
    }

    public static void cinitclone() {
        instance = new SocketClient();
    }

    public static void clears() {
        instance = null;
        suppressLog = false;
    }
}
