package chat.command;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkClient implements NetworkInterface {
    protected static NetworkClient instance;

    public DataInputStream inputStream;
    public SocketConnection socket;
    public boolean connected;
    public boolean connecting;
    public Thread connectThread;
    public NetworkListener listener;

    public int bytesSent;
    public int receivedCount;
    private DataOutputStream outputStream;
    private final MessageSender sender = new MessageSender(this);
    boolean encrypted;
    public byte[] cryptKey = null;
    private byte readKeyIndex;
    private byte writeKeyIndex;
    public Thread readThread;
    public String host = "";
    long lastActivityTime;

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

    public final void setListener(final NetworkListener networkListener) {
        this.listener = networkListener;
    }

    public final void connect(final String host) {
        System.out.println("connect to " + host);
        if (this.connected | this.connecting) {
            return;
        }
        this.encrypted = false;
        this.socket = null;
        this.connectThread = new Thread(new ConnectTask(this, host));
        this.connectThread.start();
    }

    public final void send(Message msg) {
        this.sender.send(msg);
    }

    private synchronized void writeMessage(Message message) {
        byte[] data = message.getData();
        if (message.type == 60) {
            Position.x = GameState.getInstance().x;
            Position.y = GameState.getInstance().y;
        }
        if (message.type == 29 && data != null && data[0] == 5 && data[1] == 2) {
            Settings.reviveDone = true;
        }
        if (message.type == -17 || message.type == -9 || message.type == 28 || message.type == 29) {
            if (Settings.autoRevive && !Settings.paused && (message.type == -17 || message.type == 29)) {
                Settings.positions.put(new Short(Constants.positionKey), new Point(GameState.getInstance().x, GameState.getInstance().y, Constants.positionValue));
            }
            Status.code = message.type;
        }
        try {
            if (this.encrypted) {
                outputStream.writeByte(this.encryptByte(message.type));
            } else {
                outputStream.writeByte(message.type);
            }

            if (data != null) {
                int length = data.length;
                if (message.type != -31 && this.encrypted) {
                    outputStream.writeByte(this.encryptByte((byte)(length >> 8)));
                    outputStream.writeByte(this.encryptByte((byte)length));
                } else {
                    outputStream.writeShort(length);
                }

                if (this.encrypted) {
                    for (int i1 = 0; i1 < data.length; i1++) {
                        data[i1] = this.encryptByte(data[i1]);
                    }
                }

                outputStream.write(data);
                this.bytesSent += 5 + data.length;
            } else {
                outputStream.writeShort(0);
                this.bytesSent += 5;
            }
            outputStream.flush();
        } catch (IOException e) {
        }
    }

    // XORs with the rolling key used for outgoing bytes.
    private byte encryptByte(byte b) {
        byte result = (byte)(this.cryptKey[this.writeKeyIndex++] & 255 ^ b & 255);

        if (this.writeKeyIndex >= this.cryptKey.length) {
            this.writeKeyIndex %= this.cryptKey.length;
        }

        return result;
    }

    public final void disconnect() {
        this.resetState();
    }

    private void resetState() {
        this.cryptKey = null;
        this.readKeyIndex = 0;
        this.writeKeyIndex = 0;
        try {
            this.connected = false;
            this.connecting = false;
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
            if (this.outputStream != null) {
                this.outputStream.close();
                this.outputStream = null;
            }
            if (this.inputStream != null) {
                this.inputStream.close();
                this.inputStream = null;
            }
            this.readThread = null;
            System.gc();
        } catch (IOException e) {
        }
    }

    static void setOutputStream(NetworkClient client, DataOutputStream outputStream) {
        client.outputStream = outputStream;
    }

    static MessageSender getSender(NetworkClient client) {
        return client.sender;
    }

    static void writeMessageFor(NetworkClient client, Message message) {
        client.writeMessage(message);
    }

    static void setPendingQueue(NetworkClient client, MenuList pendingQueue) {
        client.pendingQueue = pendingQueue;
    }

    static MenuList getPendingQueue(NetworkClient client) {
        return client.pendingQueue;
    }

    static void resetClient(NetworkClient client) {
        client.resetState();
    }

    // XORs with the rolling key used for incoming bytes.
    static byte decryptByte(NetworkClient client, byte b) {
        byte result = (byte)(client.cryptKey[client.readKeyIndex++] & 255 ^ b & 255);
        if (client.readKeyIndex >= client.cryptKey.length) {
            client.readKeyIndex %= client.cryptKey.length;
        }
        return result;
    }

    public static boolean reconnectPending;

    private MenuList pendingQueue;

    public static void cinitclone() {
        instance = new NetworkClient();
    }

    public static void clears() {
        instance = null;
        reconnectPending = false;
    }

}
