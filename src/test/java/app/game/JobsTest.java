/*
 * Exercises the add-on's chat commands, menu actions, stored settings, background workers, path
 * drawing and server cipher in one class. setUp installs in-memory stores, rebuilds the world and
 * resets the settings, connection and menu statics, then sends standard output to a UTF-8 buffer
 * that tearDown detaches. Assertions read that buffer through printed and read queued packets
 * through sent, the unconnected client's pending list.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JobsTest {

    /**
     * Collects everything printed since setUp; a new buffer comes with each test instance.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The real standard output, saved so tearDown can put it back.
     */
    private PrintStream console;

    @BeforeEach
    void setUp() throws Exception {
        MemoryStores.install();
        main.world();
        Game.selectedIndex = 0;
        OtherSettings.clears();
        OtherSettings.initStatics();
        ServerConnection.cinitclone();
        MainMenu.clears();
        AutoSettings.autoAttack = false;
        AutoSettings.autoKill = false;
        console = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @AfterEach
    void tearDown() {
        System.setOut(console);
    }

    private String printed() throws Exception {
        return out.toString("UTF-8");
    }

    // The packets waiting in the (unconnected) client's queue.
    private static MenuList sent() {
        return ServerConnection.getPendingOf(ServerConnection.getInstance());
    }

    private static void command(final String text) {
        OtherSettings.getInstance().processCommand(text);
    }

    private static void otherSettings(final String... values) throws Exception {
        // Writes each value as its own record, in order, into the settings store that the start
        // reads.
        final RecordStore store = lib.RecordStore.dpenRecordStore("chipOtherSetting", true);
        for (int i = 0; i < values.length; i++) {
            store.addRecord(values[i].getBytes(), 0, values[i].length());
        }
        store.closeRecordStore();
    }

    @Test
    void chatCommandsMoveSetAndEcho() throws Exception {
        MainMenu.getInstance();
        command("l50");
        command("kiem10x");
        command("Kx");
        assertEquals(450, GameState.getPlayer().x);
        // The last move is expected to queue a packet with id 60.
        assertEquals(60, ((Packet) sent().lastElement()).id);
        assertEquals(79, GameState.getPlayer().stats.character.skillId);
        assertTrue(printed().contains("chat: [auto] sang trái 50"));
        // "Kx" with a capital letter is not a command, so it is echoed as the last chat line.
        assertTrue(printed().endsWith("chat: Kx\n"));
    }

    @Test
    void bareLettersEmptyLineAndAqWithoutMarkerAreEchoedOrIgnored() throws Exception {
        MainMenu.getInstance();
        GameState.getPlayer().marker = null;
        final String[] lines = {"s", "n", "c", "m", "k", "x", "t", "h", "td", "hp", "", "s99999999999", "aq"};
        for (int i = 0; i < lines.length; i++) {
            command(lines[i]);
        }
        assertEquals(10, OtherSettings.selectedSlot);
        // aq with no marker adds nothing, so the output ends at the s99999999999 line.
        assertTrue(printed().endsWith("chat: s\nchat: n\nchat: c\nchat: m\nchat: k\nchat: x\n"
                + "chat: t\nchat: h\nchat: td\nchat: hp\nchat: \nchat: s99999999999\n"));
    }

    @Test
    void reviveListAndBuffOnlyForClassSix() throws Exception {
        MainMenu.getInstance();
        // Job id 2 is not class six, so add and abf are echoed and change nothing.
        GameState.getPlayer().job.id = 2;
        command("add");
        command("abf");
        assertTrue(OtherSettings.reviveList.isEmpty());
        assertFalse(OtherSettings.autoBuff);
        assertTrue(printed().contains("chat: add\nchat: abf"));
        GameState.getPlayer().job.id = 6;
        command("add");
        assertEquals("Lan", OtherSettings.reviveList.elementAt(0));
    }

    @Test
    void startReadsStoredSettingsAndAddsMenuEntry() throws Exception {
        // Four stored records that the start should read back: autoChat and reserved come out
        // true, autoAttack and paused false.
        otherSettings("true", "false", "true", "false");
        final Vector menu = new Vector();
        menu.addElement(new MenuItem("game", 1));
        MainMenu.getInstance();
        MainMenu.addMainMenuItem(menu);
        assertTrue(OtherSettings.autoChat && OtherSettings.reserved);
        assertFalse(OtherSettings.autoAttack || OtherSettings.paused);
        // The auto entry, action 6660, lands at index 1, after the existing game item.
        assertEquals(6660, ((MenuItem) menu.elementAt(1)).action);
        assertTrue(printed().contains("toast: Tiện ích tự động đã sẵn sàng"));
    }

    @Test
    void settingsScreenSavesAndNextStartReadsBack() throws Exception {
        MainMenu.getInstance().handleCommand(666043, null);
        assertTrue(OtherSettings.autoChat);
        // Clearing the field in memory proves the next start takes true from the store rather than
        // from the old static.
        OtherSettings.autoChat = false;
        MainMenu.clears();
        MainMenu.getInstance();
        assertTrue(OtherSettings.autoChat);
        assertTrue(printed().contains("chat: [auto] Auto pm: bật"));
    }

    @Test
    void autoMenuTogglesAndShowsItsEntries() throws Exception {
        MainMenu.getInstance().handleCommand(6660, null);
        // Opening the auto menu shows seven entries.
        assertEquals(7, main.screen.menuHolder.list.size());
        MainMenu.getInstance().handleCommand(66601, null);
        assertTrue(AutoSettings.autoKill);
        assertTrue(printed().contains("chat: [auto] tàn sát: bật"));
    }

    @Test
    void incomingMessagesAttackAndReplyOnlyWhenOn() throws Exception {
        MainMenu.getInstance();
        OtherSettings.handleChatMessage("Lan" + Constants.triggerSuffix);
        OtherSettings.handleChatMessage("Lan" + Messages.get(30));
        // Both flags are off, so neither message queues anything.
        assertTrue(sent().isEmpty());
        OtherSettings.autoAttack = true;
        OtherSettings.autoChat = true;
        OtherSettings.handleChatMessage("Lan" + Constants.triggerSuffix);
        // With autoAttack on, the trigger suffix queues packet 20 first.
        assertEquals(20, ((Packet) sent().elementAt(0)).id);
        OtherSettings.handleChatMessage("Lan" + Messages.get(30));
        // The greeting adds four whispers after the attack packet, five in all. The second packet
        // holds the name and the greeting as two UTF strings.
        assertEquals(5, sent().size());
        final DataInputStream reply = new DataInputStream(
                new java.io.ByteArrayInputStream(((Packet) sent().elementAt(1)).data()));
        assertEquals("Lan", reply.readUTF());
        assertEquals("Chào Lan", reply.readUTF());
    }

    @Test
    void useManyChecksTheQuantity() throws Exception {
        final String[] wrong = {"", "abc", "0"};
        for (int i = 0; i < wrong.length; i++) {
            MainMenu.getInstance().handleCommand(66608, null);
            // 66608 opens the quantity dialog, the text is set directly, and 66609 confirms it.
            main.screen.menu.input.text = wrong[i];
            MainMenu.getInstance().handleCommand(66609, null);
        }
        assertTrue(sent().isEmpty());
        // Splitting on the message and subtracting one counts how often it appears; here it should
        // be three, one for each rejected input.
        assertEquals(3, printed().split("message: Số lượng không hợp lệ").length - 1);
        main.screen.menu.input.text = "3";
        MainMenu.getInstance().handleCommand(66609, null);
        assertEquals(3, sent().size());
        main.screen.menu.input.text = "9";
        MainMenu.getInstance().handleCommand(66609, null);
        // "3" queues three packets and "9" adds five more, giving 3 + 5.
        assertEquals(3 + 5, sent().size());
        assertEquals(21, ((Packet) sent().elementAt(0)).id);
    }

    @Test
    void pickupListTakesTheSelectedItemOnce() throws Exception {
        Game.selectedIndex = 1;
        MainMenu.getInstance().handleCommand(66607, null);
        MainMenu.getInstance().handleCommand(66607, null);
        MainMenu.getInstance().handleCommand(666041, null);
        // Two picks of bag slot 1 should still leave one line, 9,53, in the pickup dialog.
        assertTrue(printed().endsWith("dialog Nhặt đồ:\n9,53\n\n"));
    }

    @Test
    void huntLoopAttacksWhileOn() throws Exception {
        MainMenu.getInstance();
        command("b");
        // The hunt loop runs for 300 ms before the second b stops it, and by then x is expected to
        // be 700.
        Thread.sleep(300L);
        command("b");
        assertEquals(700, GameState.getPlayer().x);
        assertEquals(20, ((Packet) sent().lastElement()).id);
        // The last packet should be an attack, with GameConstants.attackType in data byte 1.
        assertEquals(GameConstants.attackType, ((Packet) sent().lastElement()).data()[1]);
    }

    @Test
    void workerFightsOnlyWhileAutoAttackIsOn() throws Exception {
        final Thread worker = new Thread(new AutoSettings());
        worker.setDaemon(true);
        worker.start();
        // With autoAttack off, the worker sends nothing in its first 250 ms.
        Thread.sleep(250L);
        assertTrue(sent().isEmpty());
        AutoSettings.autoAttack = true;
        Thread.sleep(250L);
        AutoSettings.autoAttack = false;
        // Gives the worker time to finish its last turn before the first packet is read.
        Thread.sleep(250L);
        assertEquals(20, ((Packet) sent().elementAt(0)).id);
    }

    @Test
    void pathDrawingGoesFromTheHeroToEachMarker() throws Exception {
        BotManager.getInstance().paint(new Graphics());
        assertTrue(printed().contains("line (200, 200) - (500, 100) color ffff00\n"));
        // Exactly three lines are drawn, one per marker.
        assertEquals(3, printed().split("line ").length - 1);
    }

    @Test
    void clientEncryptsWithTheServerKey() throws Exception {
        final ServerSocket server = new ServerSocket(0);
        final ServerConnection client = ServerConnection.getInstance();
        final Vector received = new Vector();
        client.setListener(packet -> received.addElement(packet));
        client.connect("socket://localhost:" + server.getLocalPort());
        final Socket socket = server.accept();
        final byte[] key = {3, 5, 7};
        final DataOutputStream toClient = new DataOutputStream(socket.getOutputStream());
        toClient.writeByte(-27);
        toClient.writeShort(key.length);
        toClient.write(key);
        toClient.flush();
        // Sent after the key arrives, so type 28, length 0, 2 and payload 1, 2 are XORed with 3,
        // 5, 7 in rotation.
        client.send(new Packet(28, new byte[]{1, 2}));
        final byte[] wire = new byte[5];
        new DataInputStream(socket.getInputStream()).readFully(wire);
        assertEquals(28 ^ 3, wire[0]);
        assertEquals(0 ^ 5, wire[1]);
        assertEquals(2 ^ 7, wire[2]);
        assertEquals(1 ^ 3, wire[3]);
        assertEquals(2 ^ 5, wire[4]);
        // The reply is type 50 with length 1 and payload 9, ciphered from key[0] as well.
        toClient.write(new byte[]{50 ^ 3, 0 ^ 5, 1 ^ 7, 9 ^ 3});
        toClient.flush();
        // Gives the reader thread 200 ms to deliver the reply before it is checked.
        Thread.sleep(200L);
        assertEquals(50, ((Packet) received.elementAt(0)).id);
        assertEquals(9, ((Packet) received.elementAt(0)).data()[0]);
        client.disconnect();
        socket.close();
        server.close();
        assertFalse(client.isConnected());
    }
}
