/*
 * Exercises the chat commands, the worker loops, the daily task and the incoming-message hooks by
 * typing lines through main.type and reading the SocketClient's pending list, which all tests
 * reach through the static sent. world rebuilds the player and strings, resets the command statics
 * and empties the list before each test, and type captures what a command prints by swapping
 * System.out around the call. packet fetches a queued packet's data after checking its type.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
	/**
	 * The list the client queues into; LauncherTest and NetworkTest clear it through this field
	 * too.
	 */
	static Vector sent = SocketClient.getPendingList(SocketClient.getInstance());

	@BeforeAll
	static void stores() {
		MemoryStores.install();
	}

	@BeforeEach
	void world() {
		main.setWorld();
		new StringTable();
		AutoCommands.cinitclone();
		AutoSettings.autoFight = false;
		sent.removeAllElements();
	}

	static String type(String line) {
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text));
		try {
			// Each line is typed with the launcher singleton and a fresh empty MenuList.
			main.type(line, GameLauncher.getInstance(), new MenuList());
		} finally {
			System.setOut(out);
		}
		return text.toString();
	}

	static byte[] packet(int i, int type) {
		Packet packet = (Packet) sent.elementAt(i);
		// Checking the type here makes a wrong packet fail at the lookup instead of at a later
		// byte comparison.
		assertEquals(type, packet.type);
		return packet.getData();
	}

	@Test
	void chatCommandsMoveSetAndEcho() {
		type("l50");
		assertEquals(250, PlayerState.getCurrent().x);
		assertEquals(3, sent.size());
		type("u");
		assertEquals(100, PlayerState.getCurrent().y);
		type("kiem10x");
		assertEquals(79, PlayerState.getCurrent().hero.skill.code);
		type("n500");
		assertEquals(500, PlayerState.getCurrent().hero.x);
		assertTrue(type("kx").contains("chat: kx"));
		type("af");
		assertEquals(1, PointList.points.size());
		type("rg");
		assertEquals(0, PointList.points.size());
	}

	@Test
	void bareLettersEmptyLineAndAqWithNoPetArePassedOn() {
		String[] bare = { "s", "n", "c", "m", "k", "x", "td", "hp", "t", "h", "", "s99999999999" };
		for (int i = 0; i < bare.length; i++) {
			// The output must match exactly, including the platform line separator, so each input
			// prints one line and nothing else.
			assertEquals("chat: " + bare[i] + System.lineSeparator(), type(bare[i]));
		}
		PlayerState.getCurrent().pet = null;
		// With no pet, aq prints nothing.
		assertEquals("", type("aq"));
	}

	@Test
	void skillCommandUsesSkillOnFirstLiveMonster() {
		type("k5");
		// k5 queues a type 20 packet carrying 5 and -1; an then queues type 21 with 1.
		assertArrayEquals(new byte[] { 5, -1 }, packet(0, 20));
		type("an");
		assertArrayEquals(new byte[] { 1 }, packet(1, 21));
	}

	@Test
	void reviveAndBuffCommandsOnlyForClassSix() {
		PlayerState.getCurrent().job.id = 1;
		assertTrue(type("add").contains("chat: add"));
		assertTrue(type("abf").contains("chat: abf"));
		assertEquals(0, AutoCommands.resurrectNames.size());
		assertFalse(AutoCommands.autoBuff);
		PlayerState.getCurrent().job.id = 6;
		type("add");
		assertTrue(AutoCommands.resurrectNames.contains("BanB"));
	}

	static void waitFor(int packets) throws InterruptedException {
		for (int i = 0; i < 100 && sent.size() < packets; i++) {
			Thread.sleep(20);
		}
	}

	@Test
	void workerLoopsAndDailyTaskUseSkillsUntilSetOff() throws Exception {
		Thread worker = new Thread(new AutoSettings());
		worker.setDaemon(true);
		worker.start();
		AutoSettings.autoFight = true;
		waitFor(1);
		AutoSettings.autoFight = false;
		// The worker's first attack uses specialSkill.
		assertEquals(PacketConstants.specialSkill, packet(0, 20)[0]);
		Thread.sleep(400);
		sent.removeAllElements();
		AutoCommands.resurrectNames.addElement("BanB");
		type("ahs");
		type("b");
		waitFor(2);
		type("ahs");
		type("b");
		// Each loop queues one type 20 packet, one for skill 5 and one for specialSkill, in either
		// order, so the sum is checked instead of each index.
		assertEquals(5 + PacketConstants.specialSkill, packet(0, 20)[0] + packet(1, 20)[0]);
		type("nv");
		assertTrue(AutoTask.running);
		waitFor(3);
		type("nv");
		assertFalse(AutoTask.running);
		Thread.sleep(1200);
		// 1.2 s after both are off the queue still holds three packets, the two loop packets and
		// one from the daily task.
		assertEquals(3, sent.size());
	}

	@Test
	void incomingMessageSuffixes() {
		String reply = "BanB" + StringTable.get(30);
		AutoCommands.handleIncomingMessage(reply);
		AutoCommands.handleIncomingMessage("Ai" + Constants.attackTriggerSuffix);
		assertEquals(0, sent.size());
		AutoCommands.autoReply = true;
		AutoCommands.autoAttack = true;
		AutoCommands.handleIncomingMessage(reply);
		// With reply on, a reply queues four packets.
		assertEquals(4, sent.size());
		AutoCommands.autoMessages = new String[] { "a" };
		AutoCommands.handleIncomingMessage(reply);
		// A one-entry autoMessages list makes the next reply queue three, taking the total to 7.
		assertEquals(7, sent.size());
		AutoCommands.handleIncomingMessage("Ai" + Constants.attackTriggerSuffix);
		// The attack message then queues a type 20 packet at index 7 carrying specialSkill and -1.
		assertArrayEquals(new byte[] { (byte) PacketConstants.specialSkill, -1 }, packet(7, 20));
	}
}
