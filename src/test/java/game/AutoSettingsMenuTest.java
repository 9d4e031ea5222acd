package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoSettingsMenuTest {

    @BeforeEach
    void setUp() throws Exception {
        MemoryStores.world();
        AutoSettingsMenu.getInstance();
        main.screen.menus.shown = null;
        AutoSettings.autoAttack = false;
    }

    @AfterEach
    void tearDown() {
        CommandHandler.cinitclone();
        MemoryStores.restore();
    }

    private static void type(String... lines) {
        for (int i = 0; i < lines.length; i++) {
            main.type(lines[i]);
        }
    }

    @Test
    void theGameMenuOpensTheAutoMenuAndItsEntriesRun() throws Exception {
        MenuList gameMenu = new MenuList();
        gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
        AutoSettingsMenu.addMainMenuEntry(gameMenu);
        main.screen.menus.open(gameMenu);
        type("2", "1");
        assertTrue(AutoSettings.autoAttack);
        assertTrue(MemoryStores.printed().contains("menu: 1. Bật tàn sát | 2. Auto NV hàng ngày"));
        main.screen.menus.open(gameMenu);
        type("2", "5", "6", "3");
        assertEquals(82, Player.getPlayer().state.skill.id);
    }

    @Test
    void settingsScreensAreSavedAndReadBackAtTheNextStart() {
        AutoSettingsMenu.getInstance().onMenuCommand(666043, null);
        AutoSettingsMenu.getInstance().onMenuCommand(666044, null);
        CommandHandler.cinitclone();
        AutoSettingsMenu.clears();
        AutoSettingsMenu.getInstance();
        assertTrue(CommandHandler.autoReply);
        assertFalse(CommandHandler.autoAttack);
        assertTrue(CommandHandler.autoPickup);
    }

    @Test
    void useManyRefusesBadQuantitiesAndStopsAtTheStack() throws Exception {
        type("/bag 0", "2", "", "/bag 0", "2", "abc", "/bag 0", "2", "0");
        assertEquals(0, MemoryStores.sent(11));
        String printed = MemoryStores.printed();
        assertEquals(3, printed.split("message: " + Constants.invalidInputText).length - 1);
        type("/bag 0", "2", "3");
        assertEquals(3, MemoryStores.sent(11));
        type("/bag 0", "2", "9");
        assertEquals(8, MemoryStores.sent(11));
    }

    @Test
    void pickupListKeepsEachItemOnceAndIsShown() throws Exception {
        type("/bag 1", "1", "/bag 1", "1");
        AutoSettingsMenu.getInstance().onMenuCommand(666041, null);
        assertEquals(1, Alerts.pickupList.size());
        assertTrue(MemoryStores.printed().contains("dialog Nhặt đồ: 7/1\n"));
    }

    @Test
    void paintDrawsALineToEachMarkerType() throws Exception {
        type("/paint");
        String printed = MemoryStores.printed();
        assertTrue(printed.contains("line 200,150 -> 400,150 #ffff00"));
        assertTrue(printed.contains("line 200,150 -> 0,250 #ff0000"));
        assertTrue(printed.contains("line 200,150 -> 600,100 #3ef0e3"));
    }
}
