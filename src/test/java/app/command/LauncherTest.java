/*
 * Runs add-on menu actions by id and checks the text they print, the toggles they set and the
 * packets they queue. It reuses CommandsTest for the reset and for its capture and packet helpers.
 * Restarts are imitated by clearing and reinitialising statics, so settings must come back from
 * the in-memory record store.
 */
package app.command;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LauncherTest {

    @BeforeEach
    void reset() {
        // reset is an instance method of the other test class, so a new instance is made just to
        // run it.
        new CommandsTest().reset();
    }

    /**
     * Runs one menu action by id with a null second argument and returns everything it printed.
     */
    static String pick(final int id) {
        return CommandsTest.printed(new Runnable() {
            public void run() {
                GameMenu.getInstance().handleAction(id, null);
            }
        });
    }

    @Test
    void autoMenuAndSettingsMenuAreShown() {
        assertTrue(pick(6660).contains("7. Hướng dẫn"));
        assertTrue(pick(66604).contains("5. Khác"));
        assertTrue(pick(66601).contains("tàn sát: bật"));
        assertTrue(Settings.massacre);
    }

    @Test
    void autoPmIsSavedAndReadBackAtTheNextStart() {
        assertTrue(pick(666043).contains("Auto pm: bật"));
        // Clearing and recreating the handler and menu statics acts as a restart; autoReply can
        // only be true afterwards if the toggle was stored.
        CommandHandler.clears();
        CommandHandler.cinitclone();
        GameMenu.clears();
        GameMenu.getInstance();
        assertTrue(CommandHandler.autoReply);
        assertFalse(CommandHandler.autoFight);
    }

    @Test
    void quantityMustBeANumberAboveZeroAndIsCappedAtTheStack() {
        String[] texts = {"", "abc", "0"};
        for (int i = 0; i < texts.length; i++) {
            assertEquals("", use(texts[i]));
        }
        // "3" gives three packets with id 11. After clearing, "9" gives only five, which the test
        // name calls capping at the stack.
        assertEquals("11 11 11", use("3"));
        CommandsTest.sent().removeAllElements();
        assertEquals("11 11 11 11 11", use("9"));
    }

    private static String use(String text) {
        GameManager.selectedSlot = 0;
        pick(66608);
        // The quantity is put straight into the input dialog's text field before 66609 reads it.
        main.canvas.inputDialog.textField.text = text;
        String shown = pick(66609);
        // The invalid-amount text must appear exactly when nothing was queued.
        assertEquals(CommandsTest.types().length() == 0, shown.contains(Resources.invalidAmount));
        return CommandsTest.types();
    }

    @Test
    void bagItemGoesOnThePickupListOnce() {
        GameManager.selectedSlot = 1;
        pick(66607);
        pick(66607);
        String shown = pick(666041);
        // Equal first and last indexes mean the item appears only once, even though 66607 was
        // picked twice.
        assertTrue(shown.contains("Nhặt đồ: \n7 953"));
        assertEquals(shown.indexOf("7 953"), shown.lastIndexOf("7 953"));
    }

    @Test
    void pathsAreDrawnFromThePlayerToEachMarker() {
        String lines = CommandsTest.printed(new Runnable() {
            public void run() {
                GameManager.getInstance().paint(new Graphics());
            }
        });
        assertTrue(lines.startsWith("line (200, 150) - (400, 100) colour ffff00"));
        assertTrue(lines.contains("line (200, 150) - (220, 50) colour 3ef0e3"));
    }
}
