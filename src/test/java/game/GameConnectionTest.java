/*
 * Checks the socket client against a local server: a -27 message hands over the key, after which
 * outgoing packets are XORed with it and incoming bytes are XORed back before reaching the
 * listener.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class GameConnectionTest {

    @Test
    void sendsEncryptedAfterTheKeyAndHandsOnWhatItReads() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 suffices for the single client.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        GameConnection connection = new GameConnection();
        final Packet[] received = new Packet[1];
        connection.setListener(packet -> received[0] = packet);
        connection.connect("socket://localhost:" + server.getLocalPort());
        Socket socket = server.accept();
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // Reads as id -27, a two-byte length of 2, then the key bytes 5 and 9.
        out.write(new byte[] {-27, 0, 2, 5, 9});
        out.flush();
        // Waiting for encrypted keeps the sends below from racing the reader thread that handles
        // the key.
        MemoryStores.waitFor(() -> connection.encrypted);

        connection.send(new Packet(28, new byte[] {1, 2}));
        connection.send(new Packet(-31, new byte[] {3}));
        byte[] wire = new byte[9];
        new DataInputStream(socket.getInputStream()).readFully(wire);
        // The first packet is XORed whole with the key cycling 5, 9 over id, length and data; the
        // key position carries on, so -31 takes 9, while that packet's two length bytes go out
        // plain without advancing the key, leaving its data 3 paired with 5.
        assertArrayEquals(new byte[] {28 ^ 5, 0 ^ 9, 2 ^ 5, 1 ^ 9, 2 ^ 5, -31 ^ 9, 0, 1, 3 ^ 5}, wire);
        // The shared PacketState records 28 here even though -31 went out after it.
        assertEquals(28, PacketState.lastId);

        // The read side keys from position 0: id 7, length 1, data 3.
        out.write(new byte[] {7 ^ 5, 0 ^ 9, 1 ^ 5, 3 ^ 9});
        out.flush();
        MemoryStores.waitFor(() -> received[0] != null);
        assertEquals(7, received[0].id);
        assertArrayEquals(new byte[] {3}, received[0].getData());

        connection.disconnect();
        assertFalse(connection.isConnected());
        socket.close();
        server.close();
    }
}
