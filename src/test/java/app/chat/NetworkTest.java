/*
 * Points a new NetClient at a loopback server that plays the handshake. The test checks that bytes
 * going each way are XORed with the server's key and that a packet queued before connecting is
 * sent afterwards.
 */
package app.chat;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class NetworkTest {

	@Test
	void clientReadsTheKeyAndCiphersBothWays() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		NetClient client = new NetClient();
		final int[] received = { 0 };
		client.setHandler(new PacketHandler() {
			public void onMessage(Packet packet) {
				received[0] = packet.type;
			}
		});
		// This packet is sent before connect. The wire check below expects it to arrive after the
		// handshake, so it is held until the key comes in.
		client.send(new Packet(20, new byte[] { 5, -1 }));
		client.connect("socket://localhost:" + server.getLocalPort());
		Socket socket = server.accept();
		byte[] key = { 3, 9, 27 };
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());
		// Handshake as the client expects it: a marker byte of -27, a short length, then that many
		// key bytes.
		out.writeByte(-27);
		out.writeShort(key.length);
		out.write(key);
		byte[] message = { 7, 0, 0 };
		for (int i = 0; i < message.length; i++) {
			// Incoming bytes are XORed with the key position by position. Here that gives type 7
			// and a zero length.
			out.writeByte(message[i] ^ key[i]);
		}
		DataInputStream in = new DataInputStream(socket.getInputStream());
		byte[] wire = new byte[5];
		in.readFully(wire);
		// The key cycles over every outgoing byte: type 20 takes key[0], the length bytes 0 and 2
		// take key[1] and key[2], then the payload 5 and -1 start again at key[0] and key[1].
		assertArrayEquals(new byte[] { 20 ^ 3, 0 ^ 9, 2 ^ 27, 5 ^ 3, -1 ^ 9 }, wire);
		// Polls for at most 50 × 20 ms, about one second, so the reader thread can deliver the
		// packet.
		for (int i = 0; i < 50 && received[0] == 0; i++) {
			Thread.sleep(20);
		}
		assertEquals(7, received[0]);
		assertTrue(client.isConnected());
		client.disconnect();
		assertFalse(client.isConnected());
		socket.close();
		server.close();
	}
}
