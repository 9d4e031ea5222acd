/*
 * Checks the auto menu added to the game menu, its action ids, a quantity prompt, saved settings
 * and the path drawing, by calling MenuHandler.handleAction with numeric ids and typing lines
 * through CommandsTest.type. Before each test, world builds the player, creates the MenuHandler
 * singleton, resets command statics and clears the shared packet queue.
 */
package milavel;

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
        MenuHandler.getInstance();
        CommandHandler.cinitclone();
        CommandsTest.sent.removeAllElements();
    }

    /**
     * Runs the ids in order, as if picked from menus one after another, with null as the second
     * argument.
     */
    static void pick(int[] actions) {
        for (int i = 0; i < actions.length; i++) {
            MenuHandler.getInstance().handleAction(actions[i], null);
        }
    }

    @Test
    void autoMenuEntryAndItsActions() {
        MenuList gameMenu = new MenuList();
        gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
        MenuHandler.insertMenuItem(gameMenu);
        // The auto entry goes in after the existing item, at index 1, with id 6660, and opening it
        // shows seven entries.
        assertEquals(6660, ((MenuItem) gameMenu.elementAt(1)).actionId);
        pick(new int[]{6660});
        assertEquals(7, main.canvas.menu.shown.size());
        boolean killAll = AutoSettings.killAll;
        // 66601 toggles killAll.
        pick(new int[]{66601});
        assertEquals(!killAll, AutoSettings.killAll);
        // Following 666010, 6660105 and 66601052 sets the skill type to 82.
        pick(new int[]{666010, 6660105, 66601052});
        assertEquals(82, Player.getLocal().location.info.type);
        // /bag 0 and 1 are typed twice; the second time the menu output is checked, and the choice
        // leaves one entry in pickupList.
        CommandsTest.type("/bag 0");
        CommandsTest.type("1");
        assertTrue(CommandsTest.type("/bag 0").contains("menu:"));
        assertTrue(CommandsTest.type("1").contains("215"));
        assertEquals(1, Alerts.pickupList.size());
        pick(new int[]{66606});
        assertTrue(AutoTask.running);
        pick(new int[]{66606});
        assertFalse(AutoTask.running);
    }

    @Test
    void useManyChecksTheQuantity() {
        String[] typed = {"", "abc", "0", "3", "9"};
        // sent is not cleared inside the loop, so these are totals: empty, non-numeric and zero
        // input send nothing and print the invalid message, 3 adds three packets and 9 adds five
        // more, reaching 8.
        int[] used = {0, 0, 0, 3, 8};
        for (int i = 0; i < typed.length; i++) {
            pick(new int[]{66608});
            String shown = CommandsTest.type(typed[i]);
            assertEquals(used[i], CommandsTest.sent.size(), typed[i]);
            assertEquals(used[i] == 0, shown.contains(Constants.invalidInputText), typed[i]);
        }
    }

    @Test
    void settingsSavedThenReadBackAtStart() throws Exception {
        try {
            // Deleting the store first makes the read-back depend on this test's saves alone; the
            // exception for a missing store is ignored.
            RecordStore.deleteRecordStore("hchipOtherSetting");
        } catch (Exception e) {
        }
        CommandHandler.keepView = false;
        pick(new int[]{666043, 666040, 666044, 666040});
        CommandHandler.cinitclone();
        CommandHandler.keepView = false;
        // Resetting the statics and building the handler again means the values asserted below can
        // come only from the saved record.
        MenuHandler.clears();
        MenuHandler.getInstance();
        assertTrue(CommandHandler.autoReplyEnabled);
        assertFalse(CommandHandler.autoAttackEnabled);
        assertTrue(CommandHandler.keepView);
        // With keepView on, painting prints no view reset.
        assertFalse(CommandsTest.type("/paint").contains("view reset"));
    }

    @Test
    void paintDrawsALineToEachMarker() {
        String drawn = CommandsTest.type("/paint");
        // Each line starts at (200,200) and each marker has its own colour.
        assertTrue(drawn.contains("line (200,200)-(0,120) #ffff00"));
        assertTrue(drawn.contains("line (200,200)-(100,120) #ff0000"));
        assertTrue(drawn.contains("line (200,200)-(200,120) #3ef0e3"));
    }
}
