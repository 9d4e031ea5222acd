/*
 * Checks the client's wire format against a local server socket. The server sends a key handshake.
 * The client's outgoing frame must equal the plain frame with each byte XORed with the key. An
 * encrypted frame from the server must then reach the listener decoded.
 */
package app.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class NetTest {
    private Packet received;

    @Test
    void keyThenEncryptedPacketsBothWays() throws Exception {
        // Port 0 lets the system pick a free port.
        ServerSocket server = new ServerSocket(0);
        NetClient client = new NetClient();
        client.setListener(new Listener() {
            public void onMessage(Packet packet) {
                NetTest.this.received = packet;
            }
        });
        client.connect("socket://localhost:" + server.getLocalPort());
        Socket socket = server.accept();
        byte[] key = {7, 1, 2, 3};
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // The handshake is one leading byte, length 0 4, then the key 7 1 2 3.
        out.write(new byte[]{-27, 0, 4, 7, 1, 2, 3});
        out.flush();
        Hero.getInstance().x = 123;
        client.send(new Packet(60, new byte[]{10, 20}));
        byte[] wire = new byte[5];
        new DataInputStream(socket.getInputStream()).readFully(wire);
        byte[] plain = {60, 0, 2, 10, 20};
        for (int i = 0; i < wire.length; ++i) {
            // Byte i is XORed with key[i % 4], header included, so the type byte 60 goes out as 60
            // ^ 7.
            assertEquals(plain[i], (byte)(wire[i] ^ key[i % 4]));
        }
        // Sending records the hero's x in PositionState.
        assertEquals(123, PositionState.x);
        // Type 5, length 1 and payload 9, each XORed with the key from position 0 on.
        out.write(new byte[]{5 ^ 7, 0 ^ 1, 1 ^ 2, 9 ^ 3});
        out.flush();
        // Polls for up to 1 s for the reader thread to deliver the frame.
        for (int i = 0; i < 50 && this.received == null; ++i) {
            Thread.sleep(20L);
        }
        assertEquals(5, this.received.id);
        assertEquals(9, this.received.getPayload()[0]);
        client.disconnect();
        socket.close();
        server.close();
    }
}
