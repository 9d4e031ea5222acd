/*
 * Types lines through main.type and checks the printed output, player fields and the packets in
 * the client's pending list, which sent refers to. Each test resets the world, the texts and the
 * command state, while the record stores are installed once for the whole class.
 */
package app.chat;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
	/**
	 * This is the client's own pending Vector, so the tests read and clear the real queue.
	 */
	static Vector sent = NetClient.getPendingPackets(NetClient.getInstance());

	@BeforeAll
	static void stores() {
		MemoryStores.install();
	}

	@BeforeEach
	void world() {
		main.setWorld();
		new Strings();
		ChatCommandHandler.cinitclone();
		BotSettings.autoAttack = false;
		sent.removeAllElements();
	}

	// what one typed line prints
	static String type(String line) {
		// System.out is swapped to capture what the line prints, and the finally block restores it
		// even if typing throws.
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text));
		try {
			main.type(line, AutoMenu.getInstance(), new MenuList());
		} finally {
			System.setOut(out);
		}
		return text.toString();
	}

	static byte[] packet(int i, int type) {
		Packet packet = (Packet) sent.elementAt(i);
		// Checks the type at that index before returning its payload.
		assertEquals(type, packet.type);
		return packet.data();
	}

	static void waitFor(int packets) throws InterruptedException {
		// Waits up to 100 × 20 ms for packets from background loops.
		for (int i = 0; i < 100 && sent.size() < packets; i++) {
			Thread.sleep(20);
		}
	}

	@Test
	void chatCommandsMoveSetAndEcho() {
		type("l50");
		assertEquals(250, Player.getPlayer().x);
		// Moving by 50 sends three packets.
		assertEquals(3, sent.size());
		type("u");
		assertEquals(100, Player.getPlayer().y);
		type("kiem10x");
		assertEquals(79, Player.getPlayer().pos.template.id);
		type("n500");
		assertEquals(500, Player.getPlayer().pos.x);
		// Unknown commands are printed as chat.
		assertTrue(type("kx").contains("chat: kx"));
		type("af");
		// af records one point; rg then empties the list.
		assertEquals(1, ItemList.items.size());
		type("rg");
		assertEquals(0, ItemList.items.size());
		assertTrue(type("hd").contains("dialog Hướng Dẫn"));
	}

	@Test
	void bareLettersAndEmptyLinePassOnAndAqWithNoPortalDoesNothing() {
		String[] lines = { "s", "n", "c", "m", "k", "x", "t", "h", "td", "hp", "", "s99999999999" };
		for (int i = 0; i < lines.length; i++) {
			assertEquals("chat: " + lines[i] + System.lineSeparator(), type(lines[i]));
		}
		Player.getPlayer().portal = null;
		assertEquals("", type("aq"));
	}

	@Test
	void skillAndReturnItemCommands() {
		type("k5");
		// k5 sends type 20 with skill 5 and -1.
		assertArrayEquals(new byte[] { 5, -1 }, packet(0, 20));
		type("an");
		// an sends type 21 with payload 1.
		assertArrayEquals(new byte[] { 1 }, packet(1, 21));
	}

	@Test
	void reviveAndBuffCommandsOnlyForClassSix() {
		// With class 1, add, abf and ahs fall through as chat and change nothing.
		Player.getPlayer().profile.classId = 1;
		assertTrue(type("add").contains("chat: add"));
		assertTrue(type("abf").contains("chat: abf"));
		assertTrue(type("ahs").contains("chat: ahs"));
		assertEquals(0, ChatCommandHandler.reviveList.size());
		assertFalse(ChatCommandHandler.autoBuff || ChatCommandHandler.autoRevive);
		Player.getPlayer().profile.classId = 6;
		type("add");
		assertTrue(ChatCommandHandler.reviveList.contains("BanB"));
	}

	@Test
	void workerLoopsAndDailyTaskUseSkillsUntilSetOff() throws Exception {
		Thread worker = new Thread(new BotSettings());
		worker.setDaemon(true);
		worker.start();
		// The worker picks up the flag on its next pass.
		BotSettings.autoAttack = true;
		waitFor(1);
		BotSettings.autoAttack = false;
		assertEquals(ItemIds.attackSkill, packet(0, 20)[0]);
		// Waits out any extra passes, then drops the leftover packets.
		Thread.sleep(400);
		sent.removeAllElements();
		ChatCommandHandler.reviveList.addElement("BanB");
		type("ahs");
		type("b");
		waitFor(2);
		type("ahs");
		type("b");
		// Revive uses skill 5 and the hunt uses the attack skill; the two may arrive in either
		// order, so the test checks their sum.
		assertEquals(5 + ItemIds.attackSkill, packet(0, 20)[0] + packet(1, 20)[0]);
		type("abf");
		waitFor(3);
		type("abf");
		// abf uses the player's own skill, id 5.
		assertEquals(5, packet(2, 20)[0]);
		type("nv");
		assertTrue(AutoTask.running);
		waitFor(4);
		type("nv");
		assertFalse(AutoTask.running);
		// Waiting longer than the loop's 1000 ms pause shows the daily task stopped, so the count
		// stays 4.
		Thread.sleep(1200);
		assertEquals(4, sent.size());
	}

	@Test
	void incomingMessageSuffixes() {
		String pm = "BanB" + Strings.getString(30);
		ChatCommandHandler.handleChatMessage(pm);
		ChatCommandHandler.handleChatMessage("Ai" + Constants.attackSuffix);
		assertEquals(0, sent.size());
		ChatCommandHandler.autoReply = true;
		ChatCommandHandler.autoAttack = true;
		ChatCommandHandler.handleChatMessage(pm);
		assertEquals(4, sent.size());
		// The reply packet, type 22, begins with a two-byte length of 4 and the name BanB.
		assertArrayEquals(new byte[] { 0, 4, 'B', 'a', 'n', 'B' }, java.util.Arrays.copyOf(packet(0, 22), 6));
		ChatCommandHandler.autoMessages = new String[] { "a" };
		ChatCommandHandler.handleChatMessage(pm);
		// With a one-line reply list, the pm adds 3 packets, taking the count from 4 to 7.
		assertEquals(7, sent.size());
		ChatCommandHandler.handleChatMessage("Ai" + Constants.attackSuffix);
		// With autoAttack on, the attack suffix sends the attack skill as packet 7.
		assertArrayEquals(new byte[] { (byte) ItemIds.attackSkill, -1 }, packet(7, 20));
	}
}
