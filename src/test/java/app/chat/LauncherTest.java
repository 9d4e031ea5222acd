/*
 * Drives the auto add-on the way a player would, by picking menu ids, typing lines and restarting
 * with stored settings, then checks the static state each step leaves behind. In-memory record
 * stores are installed once for the class. Before each test the world, the menu singleton and the
 * command handler's statics are rebuilt, and CommandsTest's sent list is emptied, so packet counts
 * cover only the current test.
 */
package app.chat;

import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.rms.RecordStore;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LauncherTest {

	@BeforeAll
	static void stores() {
		MemoryStores.install();
	}

	@BeforeEach
	void world() {
		main.setWorld();
		AutoMenu.getInstance();
		ChatCommandHandler.cinitclone();
		BotSettings.autoAttack = false;
		CommandsTest.sent.removeAllElements();
	}

	/**
	 * Passes each id in order to onMenuSelect with a null second argument, so opening a submenu id
	 * and then an entry id replays a walk through the menu.
	 */
	static void pick(int... ids) {
		for (int i = 0; i < ids.length; i++) {
			AutoMenu.getInstance().onMenuSelect(ids[i], null);
		}
	}

	@Test
	void autoMenuEntryAndItsActions() {
		MenuList gameMenu = new MenuList();
		gameMenu.addElement(new MenuCommand("Hành trang", 1));
		AutoMenu.insertMenuEntry(gameMenu);
		// The new entry goes in at index 1, just after the single item that was already there.
		assertEquals(6660, ((MenuCommand) gameMenu.elementAt(1)).id);
		pick(6660);
		assertEquals(7, main.ui.menu.shown.size());
		boolean massacre = BotSettings.massacre;
		// Three picks flip massacre an odd number of times, so it ends up the opposite of its
		// value before the picks.
		pick(66601, 66601, 66601);
		assertEquals(!massacre, BotSettings.massacre);
		pick(666010, 6660105, 66601052);
		assertEquals(82, Player.getPlayer().pos.template.id);
		CommandsTest.type("/bag 0");
		CommandsTest.type("1");
		pick(66604);
		assertTrue(CommandsTest.type("2").contains("12,0"));
		pick(66606);
		assertTrue(AutoTask.running);
		pick(66606);
		assertFalse(AutoTask.running);
	}

	@Test
	void useManyChecksTheQuantity() {
		// Each typed quantity pairs with the cumulative packet count, because sent is never
		// cleared inside the loop: blank, letters and zero add nothing, "3" brings the count to 3,
		// and "9" adds 5 more for a total of 8.
		String[] typed = { "", "abc", "0", "3", "9" };
		int[] used = { 0, 0, 0, 3, 8 };
		for (int i = 0; i < typed.length; i++) {
			pick(66608);
			assertEquals(i < 3, CommandsTest.type(typed[i]).contains(Res.invalidNumber), typed[i]);
			assertEquals(used[i], CommandsTest.sent.size(), typed[i]);
		}
	}

	@Test
	void otherSettingsSavedThenReadBackWithConfigKeys() throws Exception {
		try {
			// Removes any stored settings a previous test left behind. A missing store throws, and
			// that is ignored.
			RecordStore.deleteRecordStore("jchipOtherSetting");
		} catch (Exception e) {
		}
		pick(666043, 666040, 666044, 666040);
		// Clearing the handler statics and the menu singleton stands in for a restart, so the next
		// getInstance reads the toggles back from the store.
		ChatCommandHandler.cinitclone();
		AutoMenu.clears();
		// The properties are set only around the restart, so no other test sees them. "a/nb" is
		// expected to give two chat lines.
		System.setProperty("AutoChat", "a/nb");
		System.setProperty("ChatSleep", "7");
		System.setProperty("AutoSMS", "x\ny");
		AutoMenu.getInstance();
		System.clearProperty("AutoChat");
		System.clearProperty("ChatSleep");
		System.clearProperty("AutoSMS");
		assertEquals(2, ChatCommandHandler.chatLines.length);
		assertEquals(7L, ChatCommandHandler.chatSleepMillis);
		assertEquals("y", ChatCommandHandler.autoMessages[1]);
		assertTrue(ChatCommandHandler.autoReply);
		assertFalse(ChatCommandHandler.autoAttack);
		assertTrue(ChatCommandHandler.otherFlag);
		assertFalse(ChatCommandHandler.sendFlag);
	}

	@Test
	void frameRunsTheHooksAndDrawsAPathToEachMarker() {
		// The frame text should contain the two hook lines in order, followed by one coloured line
		// from the player at (200,150) to each marker.
		String frame = CommandsTest.type("/paint");
		assertTrue(frame.contains("auto resumed\nworld refreshed\n"));
		assertTrue(frame.contains("line (200,150)-(300,50) color ffff00"));
		assertTrue(frame.contains("line (200,150)-(400,150) color ff0000"));
		assertTrue(frame.contains("line (200,150)-(500,250) color 3ef0e3"));
	}
}
