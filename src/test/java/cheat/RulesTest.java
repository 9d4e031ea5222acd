package cheat;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The rules and error paths the jobs rest on
class RulesTest {

	@BeforeEach
	void start() throws Exception {
		MemoryStores.start();
	}

	@AfterEach
	void stop() throws Exception {
		MemoryStores.printed();
	}

	@Test
	void quantityMustBeANumberAboveZeroAndIsCappedAtTheStack() throws Exception {
		String[] wrong = { "", "abc", "0" };
		for (int i = 0; i < wrong.length; i++) {
			MemoryStores.type("/bag 0", "2", wrong[i]);
		}
		assertEquals(0, MemoryStores.sent(11));
		MemoryStores.type("/bag 0", "2", "3");
		assertEquals(3, MemoryStores.sent(11));
		MemoryStores.type("/bag 0", "2", "9");
		assertEquals(8, MemoryStores.sent(11));
		String out = MemoryStores.printed();
		assertEquals(3, out.split("\\[message\\] Số không hợp lệ", -1).length - 1);
	}

	@Test
	void reviveCommandsAreForClassSixOnly() throws Exception {
		PlayerData.current().classInfo.role = 2;
		MemoryStores.type("add", "ahs", "abf");
		assertTrue(CheatCommands.reviveList.isEmpty());
		assertFalse(CheatCommands.autoRevive || CheatCommands.autoBuff);
		PlayerData.current().classInfo.role = 6;
		MemoryStores.type("add");
		assertEquals("Lan", CheatCommands.reviveList.elementAt(0));
		assertTrue(MemoryStores.printed().startsWith("add\nahs\nabf\n[auto] đã thêm Lan vào ds hồi sinh"));
	}

	@Test
	void incomingMessagesReplyOrAttackOnlyWhenTheirFlagIsOn() throws Exception {
		MemoryStores.type(">Lan nhắn tin cho bạn", ">Lan thách đấu bạn");
		assertEquals(0, MemoryStores.sent(-22) + MemoryStores.sent(20));
		CheatCommands.autoChat = true;
		CheatCommands.autoAttackOnMessage = true;
		MemoryStores.type(">Lan nhắn tin cho bạn", ">Lan thách đấu bạn", ">Lan: chào");
		assertEquals(4, MemoryStores.sent(-22));
		assertEquals(1, MemoryStores.sent(20));
		CheatCommands.autoMessages = new String[] { "a", "b", "c" };
		MemoryStores.type(">Lan nhắn tin cho bạn");
		assertEquals(9, MemoryStores.sent(-22));
	}

	@Test
	void clientReadsTheKeyThenSendsEncryptedAndHandsOnMessages() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		ServerConnection client = ServerConnection.getInstance();
		final byte[] received = new byte[1];
		client.setListener(packet -> received[0] = packet.id);
		client.connect("socket://localhost:" + server.getLocalPort());
		Socket socket = server.accept();
		byte[] key = { 3, 7, 11, 13 };
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());
		out.writeByte(-27);
		out.writeShort(key.length);
		out.write(key);
		out.write(new byte[] { 5 ^ 3, 0 ^ 7, 1 ^ 11, 9 ^ 13 });
		out.flush();
		MemoryStores.waitFor(() -> received[0] == 5);
		assertEquals(5, received[0]);
		client.send(new Packet(20, new byte[] { 1, 2, 3 }));
		byte[] wire = new byte[6];
		new DataInputStream(socket.getInputStream()).readFully(wire);
		assertArrayEquals(new byte[] { 20 ^ 3, 0 ^ 7, 3 ^ 11, 1 ^ 13, 2 ^ 3, 3 ^ 7 }, wire);
		client.disconnect();
		assertFalse(client.isConnected());
		socket.close();
		server.close();
	}
}
