package app.bot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient implements NetHandler {
    protected static NetClient instance;
    public SocketConnection socket;
    private DataOutputStream outStream;
    public DataInputStream inStream;
    public Listener listener;
    private final PacketQueue packetQueue;
    public Thread connectThread;
    public Thread workerThread;
    public boolean connected;
    public boolean connecting;
    public int bytesSent;
    public int posY;
    boolean encrypted;
    public byte[] cryptKey = null;
    private byte keyIndex;
    private byte keyPos;
    long timestamp = 0L;
    public String address = "";
    public static boolean stopping = false;
    private MenuList pendingList;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static NetClient getInstance() {
        return instance;
    }

    public NetClient() {
        this.packetQueue = new PacketQueue(this);
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void connect(String host) {
        System.out.println(new StringBuffer().append("connect to ").append(host).toString());
        if (!this.connected && !this.connecting) {
            this.encrypted = false;
            this.socket = null;
            this.connectThread = new Thread(new ConnectRunnable(this, host));
            this.connectThread.start();
        }
    }

    public final void send(Packet packet) {
        this.packetQueue.add(packet);
    }

    private synchronized void writePacket(Packet packet) {
        byte[] payload = packet.getPayload();
        if (packet.id == 60) {
            PositionState.x = Hero.getInstance().x;
            PositionState.y = Hero.getInstance().y;
        }

        if (packet.id == 29 && payload != null && payload[0] == 5 && payload[1] == 2) {
            BotFlags.actionSent = true;
        }

        if (packet.id == -17 || packet.id == -9 || packet.id == 28 || packet.id == 29) {
            if (BotFlags.autoRevive && !BotFlags.suspended && (packet.id == -17 || packet.id == 29)) {
                BotFlags.stateMap.put(new Short(GameConstants.mapId), new Location(Hero.getInstance().x, Hero.getInstance().y, GameConstants.zoneId));
            }

            PacketState.current = packet.id;
        }

        try {
            if (this.encrypted) {
                this.outStream.writeByte(this.encryptByte(packet.id));
            } else {
                this.outStream.writeByte(packet.id);
            }

            if (payload != null) {
                int length = payload.length;
                if (packet.id != -31 && this.encrypted) {
                    this.outStream.writeByte(this.encryptByte((byte)(length >> 8)));
                    this.outStream.writeByte(this.encryptByte((byte)length));
                } else {
                    this.outStream.writeShort(length);
                }

                if (this.encrypted) {
                    for(int i = 0; i < payload.length; ++i) {
                        payload[i] = this.encryptByte(payload[i]);
                    }
                }

                this.outStream.write(payload);
                this.bytesSent += 5 + payload.length;
            } else {
                this.outStream.writeShort(0);
                this.bytesSent += 5;
            }

            this.outStream.flush();
        } catch (IOException e) {
        }
    }

    private byte encryptByte(byte value) {
        byte result = (byte)(this.cryptKey[this.keyPos++] & 255 ^ value & 255);
        if (this.keyPos >= this.cryptKey.length) {
            this.keyPos = (byte)(this.keyPos % this.cryptKey.length);
        }

        return result;
    }

    public final void disconnect() {
        this.closeStreams();
    }

    private void closeStreams() {
        this.cryptKey = null;
        this.keyIndex = 0;
        this.keyPos = 0;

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

            this.workerThread = null;
            System.gc();
        } catch (IOException e) {
        }
    }

    static void setOutStream(NetClient client, DataOutputStream stream) {
        client.outStream = stream;
    }

    static PacketQueue getPacketQueue(NetClient client) {
        return client.packetQueue;
    }

    static void writePacketNow(NetClient client, Packet packet) {
        client.writePacket(packet);
    }

    static void setPendingList(NetClient client, MenuList list) {
        client.pendingList = list;
    }

    static MenuList getPendingList(NetClient client) {
        return client.pendingList;
    }

    static void closeStreamsNow(NetClient client) {
        client.closeStreams();
    }

    // XORs with the key using the separate index kept for incoming data
    static byte encryptWithKey(NetClient client, byte value) {
        byte result = (byte)(client.cryptKey[client.keyIndex++] & 255 ^ value & 255);
        if (client.keyIndex >= client.cryptKey.length) {
            client.keyIndex = (byte)(client.keyIndex % client.cryptKey.length);
        }

        return result;
    }

    public static void cinitclone() {
        instance = new NetClient();
    }

    public static void clears() {
        instance = null;
        stopping = false;
    }
}
