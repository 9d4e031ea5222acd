/*
 * Checks the auto menu entry and its actions, a quantity prompt, the path drawing and the saved
 * other settings by passing numeric action ids to GameLauncher.onMenuAction and typing lines
 * through CommandsTest.type. Before each test, world builds the player, creates the launcher
 * singleton, resets AutoCommands and clears the shared packet queue.
 */
package unnamed;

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
		GameLauncher.getInstance();
		AutoCommands.cinitclone();
		CommandsTest.sent.removeAllElements();
	}

	/**
	 * Runs the ids in order, as if picked from menus one after another, with null as the second
	 * argument.
	 */
	static void pick(int... actions) {
		for (int i = 0; i < actions.length; i++) {
			GameLauncher.getInstance().onMenuAction(actions[i], null);
		}
	}

	@Test
	void autoMenuEntryAndItsActions() {
		MenuList gameMenu = new MenuList();
		gameMenu.addElement(new MenuItem("Hành trang", 1));
		GameLauncher.insertMenuEntry(gameMenu);
		// The auto entry goes in after the existing item, at index 1, with id 6660.
		assertEquals(6660, ((MenuItem) gameMenu.elementAt(1)).action);
		pick(6660);
		assertEquals(7, main.screen.menuPanel.shown.size());
		boolean sweep = AutoSettings.sweepAttack;
		// Three toggles of 66601 leave sweepAttack opposite to its starting value.
		pick(66601, 66601, 66601);
		assertEquals(!sweep, AutoSettings.sweepAttack);
		// Following 666010, 6660105 and 66601052 sets the skill code to 82.
		pick(666010, 6660105, 66601052);
		assertEquals(82, PlayerState.getCurrent().hero.skill.code);
		CommandsTest.type("/bag 0");
		CommandsTest.type("1");
		pick(66604);
		// After 66604, typing 2 prints 12,0.
		assertTrue(CommandsTest.type("2").contains("12,0"));
		pick(66606);
		assertTrue(AutoTask.running);
		pick(66606);
		assertFalse(AutoTask.running);
	}

	@Test
	void useManyChecksTheQuantity() {
		String[] typed = { "", "abc", "0", "3", "9" };
		int[] used = { 0, 0, 0, 3, 8 };
		for (int i = 0; i < typed.length; i++) {
			pick(66608);
			// sent is not cleared between rounds, so empty, non-numeric and zero input print
			// invalidNumber and send nothing, 3 brings the total to three and 9 adds five more,
			// reaching 8.
			assertEquals(i < 3, CommandsTest.type(typed[i]).contains(Resources.invalidNumber), typed[i]);
			assertEquals(used[i], CommandsTest.sent.size(), typed[i]);
		}
	}

	@Test
	void pathDrawingLinesFromThePlayerToEachMark() {
		String frame = CommandsTest.type("/paint");
		assertTrue(frame.contains("line (200,150)-(300,50) color ffff00"), frame);
		assertTrue(frame.contains("line (200,150)-(400,150) color ff0000"), frame);
		assertTrue(frame.contains("line (200,150)-(500,250) color 3ef0e3"), frame);
	}

	@Test
	void otherSettingsSavedThenReadBack() throws Exception {
		try {
			// Deleting the store first makes the read-back depend on this test's saves alone; the
			// exception for a missing store is ignored.
			RecordStore.deleteRecordStore("achipOtherSetting");
		} catch (Exception e) {
		}
		pick(666043, 666040, 666044, 666040);
		AutoCommands.cinitclone();
		GameLauncher.clears();
		// The property is set only while getInstance runs; its two newline-separated lines become
		// two autoMessages.
		System.setProperty("AutoSMS", "a\nb");
		GameLauncher.getInstance();
		System.clearProperty("AutoSMS");
		assertEquals(2, AutoCommands.autoMessages.length);
		assertTrue(AutoCommands.autoReply);
		assertFalse(AutoCommands.autoAttack);
		assertTrue(AutoCommands.autoSkill);
		assertFalse(AutoCommands.autoMove);
	}
}
