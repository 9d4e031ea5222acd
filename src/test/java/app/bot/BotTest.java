/*
 * Drives the bot through typed commands, menu ids and incoming messages. Results are checked
 * through hero fields and the types of the packets left in the client's pending list. Before each
 * test, world resets the shared statics: in-memory record stores, the text table, command and menu
 * state, and an empty pending list. It also sets up a class-6 hero at (500, 300) focused on Lan at
 * (520, 310), with one monster at (540, 300). sent() reads the pending list as a log of what was
 * sent, then empties it.
 */
package app.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BotTest {
    private final Hero hero = Hero.getInstance();

    @BeforeEach
    void world() {
        // Record stores must be in memory before any setting is loaded or saved.
        MemoryStores.install();
        // Building the table fills the static texts that messages look up.
        new MessageTable();
        BotCommands.cinitclone();
        SettingsMenu.clears();
        this.hero.x = 500;
        this.hero.y = 300;
        this.hero.name = "Hung";
        this.hero.charClass.id = 6;
        this.hero.focusedChar = new Hero.Char("Lan", 520, 310);
        this.hero.items = new Hero.Item[]{new Hero.Item(20, 5), new Hero.Item(953, 1)};
        UiManager.monsters.removeAllElements();
        // This monster is 40 px to the right of the hero, inside the worker's 48 px reach.
        UiManager.monsters.addElement(new Monster(5, 540, 300));
        GameConstants.zoneId = 1;
        // Cleared after setup, so each test counts packets from zero.
        pending().removeAllElements();
    }

    private static MenuList pending() {
        return NetClient.getPendingList(NetClient.getInstance());
    }

    // the types of the packets sent since the last call
    private static String sent() {
        StringBuffer types = new StringBuffer();
        for (int i = 0; i < pending().size(); ++i) {
            // Types are joined by spaces, e.g. "-23 29".
            types.append(((Packet)pending().elementAt(i)).id).append(' ');
        }
        // Emptying the list makes each call report only the packets sent since the previous call.
        pending().removeAllElements();
        return types.toString().trim();
    }

    @Test
    void commandsMoveAttackAndEchoTheRest() {
        BotCommands.getInstance().handleCommand("k5");
        // k5 gives a -23 packet, then a type-29 skill packet.
        assertEquals("-23 29", sent());
        BotCommands.getInstance().handleCommand("l50");
        // Moving 50 left gives 500 - 50 = 450, sent as three 60 packets and then a -23.
        assertEquals(450, this.hero.x);
        assertEquals("60 60 60 -23", sent());
        BotCommands.getInstance().handleCommand("kiem10x");
        assertEquals(79, this.hero.mySkill.template.id);
        // Discards the packets from kiem10x.
        sent();
        BotCommands.getInstance().handleCommand("kx");
        Packet echo = (Packet)pending().elementAt(0);
        // The unknown command goes out as chat, and its text is read from payload offset 2.
        assertEquals("kx", new String(echo.getPayload(), 2, 2));
    }

    @Test
    void bareLettersAndEmptyLinePassOnAndAqWithNothingFocusedDoesNothing() {
        // Includes an empty line and a number too large for an int; each is expected to go out as
        // a single -23 chat packet.
        String[] lines = {"s", "n", "c", "m", "k", "x", "t", "h", "td", "hp", "", "s99999999999"};
        for (int i = 0; i < lines.length; ++i) {
            BotCommands.getInstance().handleCommand(lines[i]);
            assertEquals(lines[i], new String(((Packet)pending().elementAt(0)).getPayload(), 2, lines[i].length()));
            assertEquals("-23", sent());
        }
        this.hero.focusedObject = null;
        // With nothing focused, aq sends nothing.
        BotCommands.getInstance().handleCommand("aq");
        assertEquals("", sent());
    }

    @Test
    void reviveListOnlyForClassSix() {
        // With class 2, add and ahs fall through as two chat packets and change no state.
        this.hero.charClass.id = 2;
        BotCommands.getInstance().handleCommand("add");
        BotCommands.getInstance().handleCommand("ahs");
        assertTrue(BotCommands.revivalList.isEmpty());
        assertFalse(BotCommands.autoRevive);
        assertEquals("-23 -23", sent());
        this.hero.charClass.id = 6;
        BotCommands.getInstance().handleCommand("add");
        assertTrue(BotCommands.revivalList.contains("Lan"));
    }

    @Test
    void huntLoopGoesToTheFirstLiveMonsterUntilSwitchedOff() throws InterruptedException {
        Monster dead = new Monster(5, 510, 300);
        dead.status = 15;
        UiManager.monsters.insertElementAt(new Monster(6, 900, 420), 0);
        // The list is now a dead monster at 510, a live one at (900, 420), then the monster at
        // 540, so the hunt must skip the first entry.
        UiManager.monsters.insertElementAt(dead, 0);
        BotCommands.getInstance().handleCommand("b");
        // Polls for up to 100 × 20 ms until the last packet is a type-29 skill use.
        for (int i = 0; i < 100 && (pending().isEmpty() || ((Packet)pending().lastElement()).id != 29); ++i) {
            Thread.sleep(20L);
        }
        // A second b switches the loop off.
        BotCommands.getInstance().handleCommand("b");
        // x = 900 shows the hero went to the first live monster, not the nearer one at 540.
        assertEquals(900, this.hero.x);
        assertTrue(sent().endsWith("60 29"));
    }

    @Test
    void workerAttacksOnlyALiveMonsterWithin48() throws InterruptedException {
        // This monster sits at index 0, 60 px away and out of reach; the monster at 540 moves to
        // index 1.
        UiManager.monsters.insertElementAt(new Monster(6, 560, 300), 0);
        BotFlags.autoInterval = 20;
        BotFlags.autoFight = true;
        Thread worker = new Thread(new BotFlags());
        // Daemon, so a worker that never ends cannot keep the JVM alive.
        worker.setDaemon(true);
        worker.start();
        try {
            for (int i = 0; i < 100 && pending().isEmpty(); ++i) {
                Thread.sleep(20L);
            }
            Packet attack = (Packet)pending().elementAt(0);
            assertEquals(29, attack.id);
            // The first payload byte is the zone id.
            assertEquals(GameConstants.zoneId, attack.getPayload()[0]);
            // x stays 500 because the target at 540 is within 48 px, so no move is sent.
            assertEquals(500, this.hero.x);
            ((Monster)UiManager.monsters.elementAt(1)).status = 15;
            Thread.sleep(50L);
            sent();
            Thread.sleep(100L);
            assertEquals("", sent());
        } finally {
            // Cleared in finally, so the worker stops attacking even when an assert fails.
            BotFlags.autoFight = false;
        }
    }

    @Test
    void autoMenuEntriesAndFakeSkills() {
        MenuList gameMenu = new MenuList();
        gameMenu.addElement(new MenuItem("Hành trang", 1));
        SettingsMenu.addMenuEntry(gameMenu);
        // The auto entry, id 6660, is inserted after the existing item.
        assertEquals(6660, ((MenuItem)gameMenu.elementAt(1)).id);
        SettingsMenu.getInstance().onMenuAction(6660, null);
        assertEquals(7, main.mainCanvas.menuStack.menu.size());
        boolean killAll = BotFlags.killAll;
        // Id 66601 flips killAll, and 66601050 later sets skill template 64.
        SettingsMenu.getInstance().onMenuAction(66601, null);
        assertEquals(!killAll, BotFlags.killAll);
        SettingsMenu.getInstance().onMenuAction(66601050, null);
        assertEquals(64, this.hero.mySkill.template.id);
    }

    @Test
    void otherSettingsSavedThenReadBack() {
        // Toggles two of the other settings, which saves them. The resets below clear the statics,
        // so the asserts pass only if getInstance reads the values back from the store.
        SettingsMenu.getInstance().onMenuAction(666043, null);
        SettingsMenu.getInstance().onMenuAction(666044, null);
        BotCommands.cinitclone();
        SettingsMenu.clears();
        SettingsMenu.getInstance();
        assertTrue(BotCommands.autoReply);
        assertFalse(BotCommands.autoAttack);
        assertTrue(BotCommands.pauseFlag);
    }

    @Test
    void incomingMessageSuffixes() {
        String pm = "Lan" + MessageTable.get(30);
        BotCommands.handleIncomingMessage(pm);
        BotCommands.autoReply = true;
        BotCommands.handleIncomingMessage("Lan nói" + MessageTable.get(31));
        // Nothing is sent for the first pm while reply is off, or for a text-31 message while it
        // is on.
        assertEquals("", sent());
        BotCommands.handleIncomingMessage(pm);
        // With reply on, a pm ending in text 30 gives four -22 packets.
        assertEquals("-22 -22 -22 -22", sent());
        BotCommands.handleIncomingMessage("x" + Constants.zoneRetrySuffix);
        // The retry suffix does nothing until autoAttack is set.
        assertEquals("", sent());
        BotCommands.autoAttack = true;
        BotCommands.handleIncomingMessage("x" + Constants.zoneRetrySuffix);
        Packet attack = (Packet)pending().elementAt(0);
        assertEquals(29, attack.id);
        assertEquals(GameConstants.zoneId, attack.getPayload()[0]);
    }

    @Test
    void useManyChecksTheQuantity() {
        String[] typed = {"", "abc", "0", "3", "9"};
        // Empty, non-numeric and zero counts send nothing, and 3 gives three packets. 9 gives only
        // five, because the selected item at index 0 holds 5.
        String[] expected = {"", "", "", "11 11 11", "11 11 11 11 11"};
        UiManager.selectedItem = 0;
        for (int i = 0; i < typed.length; ++i) {
            SettingsMenu.getInstance().onMenuAction(66608, null);
            main.mainCanvas.inputScreen.inputField.text = typed[i];
            // Confirms through the input screen's own item id.
            SettingsMenu.getInstance().onMenuAction(main.mainCanvas.inputScreen.item.id, null);
            assertEquals(expected[i], sent(), typed[i]);
        }
    }

    @Test
    void pickupListTakesAnItemOnce() {
        UiManager.selectedItem = 1;
        ChatBuffer.showAll();
        SettingsMenu.getInstance().onMenuAction(66607, null);
        SettingsMenu.getInstance().onMenuAction(66607, null);
        // Picking the same bag item twice leaves one entry.
        assertEquals(1, ChatBuffer.items.size());
    }

    @Test
    void configKeysGiveChatAndReplyLines() {
        // AutoChat is split on the two characters /n and AutoSMS on a real newline; each gives two
        // lines.
        System.setProperty("AutoChat", "a/nb");
        System.setProperty("AutoSMS", "x\ny");
        BotCommands.loadConfig();
        System.clearProperty("AutoChat");
        System.clearProperty("AutoSMS");
        assertEquals(2, BotCommands.autoChatLines.length);
        assertEquals("y", BotCommands.autoSmsLines[1]);
        // With no delay key, the chat delay is 5000 ms.
        assertEquals(5000L, BotCommands.chatDelayMs);
    }

    @Test
    void pathLinesGoFromTheHeroToEachMarkerKind() {
        final StringBuffer lines = new StringBuffer();
        UiManager.markers.removeAllElements();
        UiManager.markers.addElement(new MarkerRect(2, 450, 250));
        UiManager.markers.addElement(new MarkerRect(1, 600, 300));
        // A camera x of 100 shifts drawing left, so the hero at x 500 is drawn at 400.
        UiManager.cameraX = 100;
        UiManager.cameraY = 0;
        SettingsMenu.drawTargets(new Graphics() {
            public void drawLine(int x1, int y1, int x2, int y2) {
                lines.append(x1).append(',').append(y1).append(' ').append(x2).append(',').append(y2).append(';');
            }
        });
        // Both lines start at the hero's screen spot (400,300). The kind-1 marker at 600,300 is
        // drawn to 500,300 and the kind-2 marker at 450,250 to 350,250, so kind 1 comes first even
        // though it was added second.
        assertEquals("400,300 500,300;400,300 350,250;", lines.toString());
    }
}
