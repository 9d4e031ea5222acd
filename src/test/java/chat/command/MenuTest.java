package chat.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MenuTest extends AddonTest {
    private static int useMany(String quantity) {
        Player.selected = 0;
        GameSettings.getInstance().handleCommand(66608, null);
        main.screen.inputBox.textField.text = quantity;
        GameSettings.getInstance().handleCommand(main.screen.inputBox.ok.id, null);
        return sentOfType(11);
    }

    @Test
    void autoMenuEntryOpensTheAutoMenu() throws Exception {
        MenuList gameMenu = new MenuList();
        gameMenu.addElement(new MenuItem("Nhiệm vụ", 1));
        GameSettings.addSettingsEntry(gameMenu);
        GameSettings.getInstance().handleCommand(((MenuItem) gameMenu.elementAt(1)).id, null);
        assertEquals(7, main.screen.menu.list.size());
    }

    @Test
    void useManyUsesTheGivenQuantityUpToTheStack() throws Exception {
        assertEquals(0, useMany(""));
        assertEquals(0, useMany("abc"));
        assertEquals(0, useMany("0"));
        assertEquals(3, useMany("3"));
        assertEquals(3 + 5, useMany("9"));
        assertTrue(printed().contains("error: " + Resources.invalidNumber));
    }

    @Test
    void pickupListTakesTheSelectedItemOnce() throws Exception {
        Player.selected = 1;
        GameSettings.getInstance().handleCommand(66607, null);
        GameSettings.getInstance().handleCommand(66607, null);
        assertEquals(1, Notifier.pickups.size());
        GameSettings.getInstance().handleCommand(666041, null);
        assertTrue(printed().contains("dialog Nhặt đồ:\n953:1\n"));
    }

    @Test
    void settingsScreensAreSavedAndReadBackAtTheNextStart() {
        GameSettings.getInstance().handleCommand(666043, null);
        GameSettings.getInstance().handleCommand(666040, null);
        ChatCommandHandler.cinitclone();
        GameSettings.clears();
        GameSettings.getInstance();
        assertTrue(ChatCommandHandler.autoReply);
        assertTrue(ChatCommandHandler.autoAttack);
        assertEquals(false, ChatCommandHandler.hiddenFlag);
    }

    @Test
    void pathDrawingDrawsALineToEachMarker() {
        final StringBuffer lines = new StringBuffer();
        Player.getHandler().render(new Graphics() {
            public void drawLine(int x1, int y1, int x2, int y2) {
                lines.append(x1 + "," + y1 + "-" + x2 + "," + y2 + ";");
            }
        });
        assertEquals("100,100-200,70;100,100-400,90;100,100-600,110;", lines.toString());
    }
}
