/*
 * Checks NetworkClient against a loopback server that sends the key handshake, then checks the XOR
 * cipher in both directions and the hooks that run as packets pass. The second test skips the
 * socket by plugging in a byte-array output stream, so writeRaw runs its hooks without a peer.
 */
package app.command;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class NetworkTest {

    @Test
    void clientTakesTheKeyThenCiphersBothWaysAndDisconnects() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        NetworkClient client = new NetworkClient();
        // A one-element array lets the anonymous listener write a result that the test thread can
        // read.
        final byte[] received = {0};
        client.setListener(new PacketListener() {
            public void onMessage(Packet packet) {
                received[0] = packet.id;
            }
        });
        client.connect("socket://localhost:" + server.getLocalPort());
        Socket socket = server.accept();
        byte[] key = {3, 9, 27};
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeByte(-27);
        out.writeShort(key.length);
        out.write(key);
        // The server message is type 7 with a zero length, XORed position by position with key 3,
        // 9, 27.
        out.write(new byte[]{7 ^ 3, 0 ^ 9, 0 ^ 27});
        // Waits at most about one second for the reader thread to deliver the message.
        for (int i = 0; i < 50 && received[0] == 0; i++) Thread.sleep(20);
        assertEquals(7, received[0]);
        // Sent after the key has arrived, so all five bytes are ciphered: 60 and length 0, 2 with
        // key positions 0 to 2, then payload 5, -1 with positions 0 and 1 again.
        client.send(new Packet((byte) 60, new byte[]{5, -1}));
        byte[] wire = new byte[5];
        new DataInputStream(socket.getInputStream()).readFully(wire);
        assertArrayEquals(new byte[]{60 ^ 3, 0 ^ 9, 2 ^ 27, 5 ^ 3, -1 ^ 9}, wire);
        // Sending id 60 is expected to copy the player's x into SavedPosition.
        assertEquals(GameState.getPlayer().x, SavedPosition.x);
        assertTrue(client.isConnected());
        client.disconnect();
        assertFalse(client.isConnected());
        socket.close();
        server.close();
    }

    @Test
    void packetHooksRecordLoginAndTheRevivePlace() throws Exception {
        NetworkClient client = new NetworkClient();
        NetworkClient.setOutStream(client, new DataOutputStream(new java.io.ByteArrayOutputStream()));
        // autoRevive is on only for this one write and is turned off straight after, so other
        // tests keep the default.
        Settings.autoRevive = true;
        NetworkClient.writeRaw(client, new Packet((byte) 29, new byte[]{5, 2}));
        Settings.autoRevive = false;
        assertTrue(Settings.loggedIn);
        // The hook is expected to record the last id written, to flag the login and to save a
        // location under the spawn key.
        assertEquals(29, PacketState.lastId);
        assertTrue(Settings.savedLocations.containsKey(new Short(GameConfig.spawnKey)));
    }
}
