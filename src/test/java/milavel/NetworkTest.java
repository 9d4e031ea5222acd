/*
 * Runs the singleton SocketClient against a loopback server socket to check the key handshake, the
 * XOR cipher in both directions and the hooks that run on sent packets. A packet queued before
 * connect reaches the wire after the key arrives, and the listener receives the decoded message
 * the server wrote.
 */
package milavel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class NetworkTest {

    @Test
    void clientReadsTheKeyCiphersBothWaysAndRunsItsHooks() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        SocketClient client = SocketClient.getInstance();
        final int[] received = {0};
        client.setListener(new Listener() {
            public void onMessage(Packet packet) {
                received[0] = packet.id;
            }
        });
        main.setWorld();
        CommandsTest.sent.removeAllElements();
        // Queued before any connection exists; it is the first thing read from the wire below.
        client.sendPacket(new Packet((byte) 2, new byte[]{5, -1}));
        client.connect("socket://localhost:" + server.getLocalPort());
        Socket socket = server.accept();
        byte[] key = {3, 9, 27};
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // Handshake is id -27, a two-byte key length and the key bytes, followed by one message
        // XORed with the key from position 0.
        out.writeByte(-27);
        out.writeShort(key.length);
        out.write(key);
        byte[] message = {7, 0, 0};
        for (int i = 0; i < message.length; i++) {
            out.writeByte(message[i] ^ key[i]);
        }
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] wire = new byte[5];
        in.readFully(wire);
        // The outgoing key also starts at 0: id 2 with 3, the length's bytes with 9 and 27, then
        // the data with the key wrapped round to 3 and 9.
        assertArrayEquals(new byte[]{2 ^ 3, 0 ^ 9, 2 ^ 27, 5 ^ 3, -1 ^ 9}, wire);
        client.sendPacket(new Packet((byte) 60, new byte[0]));
        client.sendPacket(new Packet((byte) 29, new byte[]{5, 2}));
        client.sendPacket(new Packet((byte) -17, new byte[0]));
        // Each packet is id, two length bytes and data, so the 60 and -17 packets take three bytes
        // and 29 takes five; reading all eleven makes sure they were sent before the state is
        // checked.
        in.readFully(new byte[3 + 5 + 3]);
        // After these sends SavedPosition.x is 300, loginSeen is set and PacketState.state equals
        // -17, the id sent last.
        assertEquals(300, SavedPosition.x);
        assertTrue(AutoSettings.loginSeen);
        assertEquals(-17, PacketState.state);
        assertEquals(7, received[0]);
        assertTrue(client.isConnected());
        client.disconnect();
        assertFalse(client.isConnected());
        socket.close();
        server.close();
    }
}
