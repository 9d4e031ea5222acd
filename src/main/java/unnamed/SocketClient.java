package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketClient implements Transport {
   protected static SocketClient instance;
   private DataOutputStream outStream;
   public DataInputStream inStream;
   public PacketHandler handler;
   public SocketConnection connection;
   public boolean connected;
   public boolean connecting;
   private final PacketQueue sendQueue = new PacketQueue(this);
   public Thread connectThread;
   public Thread readThread;
   public int bytesSent;
   public int lastY;
   boolean encrypted;
   public byte[] cipherKey = null;
   private byte keyOffset;
   private byte keyIndex;
   long lastActivity;
   public String statusText = "";
   public static boolean disconnecting;
   private MenuList pendingList;

   static {
      Static.regClass(61);
      cinitclone();
   }

   public static SocketClient getInstance() {
      return instance;
   }

   public final boolean isConnected() {
      return this.connected;
   }

   public final void setHandler(PacketHandler handler) {
      this.handler = handler;
   }

   public final void connectTo(String host) {
      System.out.println("connect to " + host);
      if (!this.connected && !this.connecting) {
         this.encrypted = false;
         this.connection = null;
         this.connectThread = new Thread(new ConnectTask(this, host));
         this.connectThread.start();
      }
   }

   public final void send(Packet packet) {
      this.sendQueue.push(packet);
   }

   private synchronized void writePacket(Packet packet) {
      byte[] data = packet.getData();
      if (packet.type == 60) {
         Camera.x = PlayerState.getCurrent().x;
         Camera.y = PlayerState.getCurrent().y;
      }

      if (packet.type == 29 && data != null && data[0] == 5 && data[1] == 2) {
         AutoSettings.loggedIn = true;
      }

      if (packet.type == -17 || packet.type == -9 || packet.type == 28 || packet.type == 29) {
         if (AutoSettings.autoResurrect && !AutoSettings.paused && (packet.type == -17 || packet.type == 29)) {
            AutoSettings.savedPositions.put(new Short(PacketConstants.key), new MapPoint(PlayerState.getCurrent().x, PlayerState.getCurrent().y, PacketConstants.layer));
         }

         LastPacket.type = packet.type;
      }

      try {
         if (this.encrypted) {
            byte encoded = this.encryptByte(packet.type);
            this.outStream.writeByte(encoded);
         } else {
            this.outStream.writeByte(packet.type);
         }

         if (data != null) {
            int length = data.length;
            if (packet.type != -31 && this.encrypted) {
               this.outStream.writeByte(this.encryptByte((byte)(length >> 8)));
               this.outStream.writeByte(this.encryptByte((byte)length));
            } else {
               this.outStream.writeShort(length);
            }

            if (this.encrypted) {
               for(int i = 0; i < data.length; ++i) {
                  data[i] = this.encryptByte(data[i]);
               }
            }

            this.outStream.write(data);
            this.bytesSent += 5 + data.length;
         } else {
            this.outStream.writeShort(0);
            this.bytesSent += 5;
         }

         this.outStream.flush();
      } catch (IOException e) {
      }

   }

   private byte encryptByte(byte value) {
      byte result = (byte)(this.cipherKey[this.keyIndex++] & 255 ^ value & 255);
      if (this.keyIndex >= this.cipherKey.length) {
         this.keyIndex = (byte)(this.keyIndex % this.cipherKey.length);
      }

      return result;
   }

   public final void disconnect() {
      this.closeStreams();
   }

   private void closeStreams() {
      this.cipherKey = null;
      this.keyOffset = 0;
      this.keyIndex = 0;

      try {
         this.connected = false;
         this.connecting = false;
         if (this.connection != null) {
            this.connection.close();
            this.connection = null;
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
      } catch (IOException e) {
      }

   }


   static void setOutStream(SocketClient client, DataOutputStream stream) {
      client.outStream = stream;
   }

   static PacketQueue getSender(SocketClient client) {
      return client.sendQueue;
   }

   static void writeFor(SocketClient client, Packet packet) {
      client.writePacket(packet);
   }

   static void setPendingList(SocketClient client, MenuList list) {
      client.pendingList = list;
   }

   static MenuList getPendingList(SocketClient client) {
      return client.pendingList;
   }

   static void closeStreamsOf(SocketClient client) {
      client.closeStreams();
   }

   static byte decryptFor(SocketClient client, byte value) {
      byte result = (byte)(client.cipherKey[client.keyOffset++] & 255 ^ value & 255);
      if (client.keyOffset >= client.cipherKey.length) {
         client.keyOffset = (byte)(client.keyOffset % client.cipherKey.length);
      }

      return result;
   }

   public static void cinitclone() {
      instance = new SocketClient();
   }

   public static void clears() {
      instance = null;
      disconnecting = false;
   }
}
