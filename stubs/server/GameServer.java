package server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

/**
 * Stand-in for the game's server, for trying the clones' network clients on this machine.
 * For each connection it sends one message whose data is a fresh random key, then reads the client's messages,
 * decrypting type, length and data with its own key position, and prints each as "type T: b1 b2 ...".
 * Usage: java server.GameServer [port] (default 14444, on localhost).
 */
public class GameServer implements Runnable {

    private final Socket socket;
    private final byte[] key = new byte[8];
    private int keyIndex;

    GameServer(Socket socket) {
        this.socket = socket;
        new Random().nextBytes(this.key);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14444;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("listening on " + server.getLocalSocketAddress());
        while (true) {
            new Thread(new GameServer(server.accept())).start();
        }
    }

    private byte decrypt(byte value) {
        byte result = (byte) (this.key[this.keyIndex] ^ value);
        this.keyIndex = (this.keyIndex + 1) % this.key.length;
        return result;
    }

    public void run() {
        try {
            DataOutputStream out = new DataOutputStream(this.socket.getOutputStream());
            out.writeByte(-27);
            out.writeShort(this.key.length);
            out.write(this.key);
            out.flush();
            System.out.println("client " + this.socket.getRemoteSocketAddress() + " key:" + bytes(this.key));
            DataInputStream in = new DataInputStream(this.socket.getInputStream());
            while (true) {
                byte type = this.decrypt(in.readByte());
                int length;
                if (type == -31) {
                    length = in.readUnsignedShort();
                } else {
                    length = (this.decrypt(in.readByte()) & 255) << 8 | this.decrypt(in.readByte()) & 255;
                }
                byte[] data = new byte[length];
                in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = this.decrypt(data[i]);
                }
                System.out.println("type " + type + ":" + bytes(data));
            }
        } catch (IOException e) {
            System.out.println("client " + this.socket.getRemoteSocketAddress() + " closed");
        }
    }

    private static String bytes(byte[] data) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            text.append(' ').append(data[i]);
        }
        return text.toString();
    }
}
