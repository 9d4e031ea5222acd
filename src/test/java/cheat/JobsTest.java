package cheat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// One test a job, through the typed lines of the start
class JobsTest {

	@BeforeEach
	void start() throws Exception {
		MemoryStores.start();
	}

	@AfterEach
	void stop() throws Exception {
		CheatCommands.autoLoop = CheatCommands.autoRevive = CheatCommands.autoBuff = AutoTask.running = false;
		GameSettings.autoAttack = false;
		MemoryStores.printed();
	}

	@Test
	void chatCommandsMoveSetAndEchoUnknownText() throws Exception {
		MemoryStores.type("u", "l50", "n500", "kiem10x", "kx");
		PlayerData player = PlayerData.current();
		assertEquals(200, player.y);
		assertEquals(450, player.x);
		assertEquals(500, player.hero.posX);
		assertEquals(79, player.hero.info.skill);
		assertEquals(3, MemoryStores.sent(60));
		String out = MemoryStores.printed();
		assertTrue(out.contains("[auto] đi lên \n"));
		assertTrue(out.contains("[auto] sang trái 50\n"));
		assertTrue(out.endsWith("kx\n"));
	}

	@Test
	void oneLetterEmptyAndTooLongNumbersAreEchoedAndAqWithNothingFocusedDoesNothing() throws Exception {
		PlayerData.current().mapObject = null;
		MemoryStores.type("t", "h", "", "s99999999999", "aq");
		assertEquals(10, CheatCommands.speedLimit);
		assertEquals("t\nh\n\ns99999999999\n", MemoryStores.printed());
	}

	@Test
	void startUpShowsTheNoticeAndInsertsTheMenuEntry() throws Exception {
		CheatCommands.cinitclone();
		SettingsMenu.clears();
		MemoryStores.capture();
		SettingsMenu.getInstance();
		SettingsMenu.addStartItem(main.gameMenu.elements);
		MemoryStores.type("/menu");
		String out = MemoryStores.printed();
		assertTrue(out.contains("không đọc được chipOtherSetting"));
		assertTrue(out.contains("[toast] Tiện ích tự động đã sẵn sàng"));
		assertTrue(out.contains("[menu] 1. Nhiệm vụ | 2. Tự động | 3. Thoát"));
	}

	@Test
	void autoMenuEntriesAndFakeSkillMenu() throws Exception {
		SettingsMenu.addStartItem(main.gameMenu.elements);
		MemoryStores.type("/menu", "2", "1", "/menu", "2", "5", "6", "3", "/menu", "2", "7", "/menu", "2", "3");
		assertTrue(GameSettings.massKill);
		assertEquals(82, PlayerData.current().hero.info.skill);
		assertTrue(GameSettings.isActive());
		String out = MemoryStores.printed();
		assertTrue(out.contains("[auto] tàn sát: bật"));
		assertTrue(out.contains("[dialog] Hướng Dẫn\nHƯỚNG DẪN LỆNH CHAT"));
		assertTrue(out.contains("[auto] tự đánh: bật"));
	}

	@Test
	void settingsScreensSaveAndTheNextStartReadsThemBack() throws Exception {
		SettingsMenu.showTaskMenu();
		MemoryStores.type("4");
		SettingsMenu.showTaskMenu();
		MemoryStores.type("5");
		assertTrue(MemoryStores.printed().contains("[auto] Auto pm: bật"));
		CheatCommands.cinitclone();
		SettingsMenu.clears();
		SettingsMenu.getInstance();
		assertTrue(CheatCommands.autoChat);
		assertFalse(CheatCommands.autoAttackOnMessage);
		assertTrue(CheatCommands.reserved);
		assertFalse(CheatCommands.pauseMode);
	}

	@Test
	void bagAddsToThePickupListOnceAndShowsIt() throws Exception {
		MemoryStores.type("/bag 0", "1", "/bag 0", "1");
		CheatCommands.getInstance().settings.open();
		String out = MemoryStores.printed();
		assertTrue(out.contains("[dialog] Nhặt đồ\n12,1\n\n"));
	}

	@Test
	void loopsAttackWhileTheirFlagIsOn() throws Exception {
		Thread worker = new Thread(new GameSettings());
		worker.setDaemon(true);
		worker.start();
		GameSettings.autoAttack = true;
		MemoryStores.waitFor(() -> MemoryStores.sent(20) > 0);
		GameSettings.autoAttack = false;
		MemoryStores.type("b");
		MemoryStores.waitFor(() -> MemoryStores.sent(20) > 1);
		MemoryStores.type("b", "nv");
		assertTrue(AutoTask.running);
		MemoryStores.waitFor(() -> MemoryStores.sent(20) > 2);
		MemoryStores.type("nv", "add", "ahs", "abf");
		assertFalse(AutoTask.running);
		MemoryStores.waitFor(() -> MemoryStores.sent(20) > 4);
		MemoryStores.type("ahs", "abf");
		assertTrue(MemoryStores.sent(20) >= 5);
		assertTrue(MemoryStores.sent(60) > 0);
	}

	@Test
	void autoChatSaysTheConfiguredLines() throws Exception {
		CheatCommands.chatDelay = 10L;
		SettingsMenu.showTaskMenu();
		MemoryStores.type("3");
		Viewport.sleep(100L);
		SettingsMenu.showTaskMenu();
		MemoryStores.type("3");
		String out = MemoryStores.printed();
		assertTrue(out.contains("[auto] Auto chat: bật\n" + CheatCommands.chatLines[0] + "\n" + CheatCommands.chatLines[1]));
		assertTrue(out.contains("[auto] Auto chat: tắt"));
	}

	@Test
	void paintDrawsTheThreePaths() throws Exception {
		MemoryStores.type("/paint");
		assertEquals("[game] world refreshed\n[paint] map\n"
				+ "[paint] line 300,200 -> 500,0 #ffff00\n[paint] line 300,200 -> 100,400 #ff0000\n"
				+ "[paint] line 300,200 -> 450,320 #3ef0e3\n", MemoryStores.printed());
		assertEquals(1, MemoryStores.sent(60));
	}
}
