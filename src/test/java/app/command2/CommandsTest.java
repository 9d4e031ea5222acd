/*
 * Feeds lines through main.type, the same entry point the start uses, and checks printed text, the
 * player, add-on statics and the packets queued on the unconnected ServerConnection singleton.
 * sent is that singleton's pending vector, read once when the class loads, so NetworkTest clears
 * and uses the same list. Threaded loops are checked by polling sent with waitFor and by sleeping
 * after each loop is stopped, so a late packet cannot fall into the next step's count.
 */
package app.command2;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
    /**
     * Initialised once, when the class loads, from the singleton; every test here and NetworkTest
     * work on this same vector.
     */
    static Vector sent = ServerConnection.getPendingPackets(ServerConnection.getInstance());

    @BeforeAll
    static void stores() {
        MemoryStores.install();
    }

    @BeforeEach
    void world() {
        main.setWorld();
        GameMenu.getInstance();
        // The auto entry is added to main.gameMenu again after every world reset, so the /menu
        // lines below can find it.
        GameMenu.insertMenuEntry(main.gameMenu);
        CommandProcessor.cinitclone();
        AutoToggles.autoAttack = false;
        DailyTaskBot.running = false;
        sent.removeAllElements();
    }

    // Runs the action and returns what it printed.
    static String capture(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try {
            // UTF-8 on both sides keeps Vietnamese text comparable. The encoding exception is an
            // IOException and is rethrown unchecked.
            System.setOut(new PrintStream(text, true, "UTF-8"));
            action.run();
            return text.toString("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            System.setOut(out);
        }
    }

    // Types a line as the start does and returns what it printed.
    static String type(String line) {
        return capture(() -> main.type(line));
    }

    /**
     * Fails unless the i-th pending packet has the given command, then returns its data.
     */
    static byte[] packet(int i, int type) {
        Packet packet = (Packet) sent.elementAt(i);
        assertEquals(type, packet.command);
        return packet.getData();
    }

    // The text of a whisper.
    static String whisper(int i) throws IOException {
        // The whisper data holds two UTF strings; the first is skipped and the second is returned.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet(i, 22)));
        in.readUTF();
        return in.readUTF();
    }

    /**
     * Polls for up to 100 × 20 ms, about two seconds, then fails if fewer than count packets are
     * queued.
     */
    static void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 100 && sent.size() < count; ++i) {
            Thread.sleep(20);
        }
        assertTrue(sent.size() >= count);
    }

    @Test
    void chatCommandsMoveSetAndEcho() throws IOException {
        assertTrue(type("l50").contains("chat: " + Strings.get(0) + Strings.get(3) + "50"));
        assertEquals(450, Player.getInstance().x);
        // The move data is two big-endian shorts: 1, -62 is 256 + 194 = 450, the new x, and 1, 44
        // is 256 + 44 = 300.
        assertArrayEquals(new byte[]{1, -62, 1, 44}, packet(2, 60));
        type("kiem10x");
        assertEquals(79, Player.getInstance().selectedSkill.template.id);
        assertTrue(type("kx").contains("chat: kx"));
        // rg empties the point list, af adds one point, and a second rg empties it again.
        type("rg");
        type("af");
        assertEquals(1, PointList.points.size());
        type("rg");
        assertEquals(0, PointList.points.size());
    }

    @Test
    void bareTAndHAnEmptyLineAndAqWithNoTargetAreEchoedOrDoNothing() {
        assertTrue(type("t").contains("chat: t\n"));
        assertTrue(type("h").contains("chat: h\n"));
        assertTrue(type("s99999999999").contains("chat: s99999999999\n"));
        // An empty line sent straight to handleCommand is echoed as an empty chat line.
        assertEquals("chat: \n", capture(() -> CommandProcessor.getInstance().handleCommand("")));
        Player.getInstance().focusTarget = null;
        // With no focus target, aq prints nothing at all.
        assertEquals("", type("aq"));
    }

    @Test
    void skillAndItemCommands() {
        type("k5");
        assertArrayEquals(new byte[]{5, -1}, packet(0, 20));
        type("k1");
        type("an");
        // After k1 and an, only one more packet has been added, and the second packet is command
        // 21 with data 1.
        assertEquals(2, sent.size());
        assertArrayEquals(new byte[]{1}, packet(1, 21));
        Player.getInstance().x = 5000;
        AutoToggles.autoAttack = true;
        // With the player moved to x 5000 and autoAttack on, k5 is expected to send nothing.
        type("k5");
        assertEquals(2, sent.size());
    }

    @Test
    void reviveAndBuffCommandsOnlyForClassSix() {
        Player.getInstance().profile.classId = 1;
        assertTrue(type("add").contains("chat: add"));
        assertTrue(type("abf").contains("chat: abf"));
        assertTrue(type("ahs").contains("chat: ahs"));
        assertEquals(0, CommandProcessor.reviveList.size());
        assertFalse(CommandProcessor.autoBuff);
        Player.getInstance().profile.classId = 6;
        type("add");
        assertTrue(CommandProcessor.reviveList.contains("DongDoi"));
    }

    @Test
    void guideAndDailyTask() throws InterruptedException {
        assertNotNull(CommandProcessor.getInstance().guideText);
        assertTrue(type("hd").contains(CommandProcessor.getInstance().guideText));
        type("nv");
        assertTrue(DailyTaskBot.running);
        waitFor(1);
        type("nv");
        assertFalse(DailyTaskBot.running);
    }

    @Test
    void workerAndLoopsAttackBuffAndReviveWhileOn() throws InterruptedException {
        // A daemon thread, so a worker still looping cannot keep the JVM alive after the tests
        // finish.
        Thread worker = new Thread(new AutoToggles());
        worker.setDaemon(true);
        worker.start();
        AutoToggles.autoAttack = true;
        waitFor(1);
        AutoToggles.autoAttack = false;
        assertArrayEquals(new byte[]{1, -1}, packet(0, 20));
        // Lets the worker notice that autoAttack is off before the list is cleared, so a late
        // packet does not shift the indexes below.
        Thread.sleep(400);
        sent.removeAllElements();
        ((Monster) MonsterManager.monsters.elementAt(0)).status = 15;
        type("b");
        waitFor(11);
        type("b");
        assertEquals(820, Player.getInstance().x);
        assertArrayEquals(new byte[]{1, -1}, packet(10, 20));
        // Each loop gets time to stop before main.setWorld resets the world under it.
        Thread.sleep(1100);
        main.setWorld();
        sent.removeAllElements();
        type("abf");
        waitFor(2);
        type("abf");
        assertArrayEquals(new byte[]{10, -1}, packet(1, 20));
        Thread.sleep(1100);
        sent.removeAllElements();
        type("add");
        type("ahs");
        waitFor(3);
        type("ahs");
        assertEquals(450, Player.getInstance().x);
        assertArrayEquals(new byte[]{10, -1}, packet(2, 20));
        Thread.sleep(1100);
    }

    @Test
    void incomingMessagesReplyOrAttackByTheirSuffix() throws IOException {
        // The leading ">" and the sender name mark the line as an incoming message; the suffix
        // picks which handler runs.
        String pm = ">Bob" + Strings.get(30);
        // With smsMessages null and chat listening off, the message is ignored and nothing is
        // queued.
        CommandProcessor.smsMessages = null;
        type(pm);
        assertEquals(0, sent.size());
        CommandProcessor.chatListening = true;
        type(pm);
        // One message produces four whispers, at indexes 0 to 3.
        assertEquals(4, sent.size());
        assertEquals(Strings.get(31) + "Bob", whisper(0));
        assertEquals(Strings.get(34), whisper(3));
        CommandProcessor.smsMessages = new String[]{"sms"};
        type(pm);
        // This third message adds three whispers at indexes 4 to 6, and the last one now carries
        // the configured sms text.
        assertEquals("sms", whisper(6));
        type(">Bob" + Constants.autoSkillSuffix);
        // The attack suffix is ignored while autoFight is off, so the count stays at 4 + 3 = 7.
        assertEquals(7, sent.size());
        CommandProcessor.autoFight = true;
        type(">Bob" + Constants.autoSkillSuffix);
        assertArrayEquals(new byte[]{1, -1}, packet(7, 20));
    }

    @Test
    void autoMenuTogglesAndFakeSkill() {
        // The menu is printed as numbered lines, and the auto entry is item 2.
        assertTrue(type("/menu").contains(" 2) " + Strings.get(16) + " "));
        assertTrue(type("2").contains(" 7) H"));
        type("1");
        assertTrue(AutoToggles.slaughter);
        type("/menu");
        // From /menu, 2, 5, 1, 3 walks to the fake skill entry and selects template 79.
        type("2");
        type("5");
        type("1");
        type("3");
        assertEquals(79, Player.getInstance().selectedSkill.template.id);
        type("/menu");
        type("2");
        assertTrue(type("7").contains(CommandProcessor.getInstance().guideText));
    }

    @Test
    void useManyChecksTheQuantity() {
        String[] bad = {"", "abc", "0"};
        for (int i = 0; i < bad.length; ++i) {
            type("/bag 0");
            type("2");
            assertTrue(type(bad[i]).contains(Constants.invalidNumber));
        }
        // None of the three bad quantities queued a packet.
        assertEquals(0, sent.size());
        type("/bag 0");
        type("2");
        type("3");
        // "3" gives three packets, and the third carries data 0. "9" adds five more, for 3 + 5 =
        // 8.
        assertEquals(3, sent.size());
        assertArrayEquals(new byte[]{0}, packet(2, 21));
        type("/bag 0");
        type("2");
        type("9");
        assertEquals(8, sent.size());
    }

    @Test
    void pickupListTakesAnItemOnce() {
        DataStore.load();
        type("/bag 0");
        type("1");
        type("/bag 0");
        type("1");
        type("/menu");
        type("2");
        type("6");
        // Picking the same bag slot twice leaves one line, 1,20, in the pickup list.
        assertTrue(type("2").endsWith(":\n1,20\n\n"));
    }

    @Test
    void settingsAreSavedAndReadAtTheNextStart() throws IOException {
        // Toggles entries 4, 1 and 5 in the settings submenu reached by /menu, 2, 6, collecting
        // everything printed.
        String[] entries = {"4", "1", "5"};
        String lines = "";
        for (int i = 0; i < entries.length; ++i) {
            type("/menu");
            type("2");
            type("6");
            lines += type(entries[i]);
        }
        assertTrue(lines.startsWith("chat: " + Strings.get(0) + "Auto pm" + Strings.get(12) + "\n"));
        // Resets the processor statics and reopens the menu singleton while the properties are
        // set, imitating a restart; the toggles come from the store and the sms lines and sleep
        // time come from the properties.
        CommandProcessor.cinitclone();
        System.setProperty("AutoSMS", "a\nb");
        System.setProperty("ChatSleep", "20");
        GameMenu.clears();
        GameMenu.getInstance();
        System.clearProperty("AutoSMS");
        System.clearProperty("ChatSleep");
        assertTrue(CommandProcessor.chatListening && CommandProcessor.autoFight && CommandProcessor.pauseUpdates);
        assertFalse(CommandProcessor.autoFlag);
        assertArrayEquals(new String[]{"a", "b"}, CommandProcessor.smsMessages);
        assertEquals(20L, CommandProcessor.chatSleepMs);
        // While pauseUpdates is on, the frame goes straight from "update" to "paint" without the
        // "update others" line expected in the last test.
        assertTrue(type("/paint").startsWith("update\npaint"));
        // Restores the pause flag and deletes the stored settings so later tests start from
        // defaults.
        CommandProcessor.pauseUpdates = false;
        DataStore.deleteStore("chipOtherSetting");
    }

    @Test
    void autoChatSendsTheLinesInTurn() {
        CommandProcessor.chatMessages = new String[]{"x", "y"};
        CommandProcessor.chatSleepMs = 10L;
        String lines = capture(() -> {
            // Action 666042 is toggled on and, 100 ms later, off. With 10 ms between lines, the
            // two lines should be sent in turn and the first one sent again.
            GameMenu.getInstance().onMenuAction(666042, null);
            Delay.sleep(100L);
            GameMenu.getInstance().onMenuAction(666042, null);
            Delay.sleep(50L);
        });
        assertTrue(lines.contains("chat: x\nchat: y\nchat: x\n"));
    }

    @Test
    void paintDrawsThePathsToTheMarkers() {
        String lines = type("/paint");
        // The expected frame lists both update steps, the monster count and one line from the
        // player at (200,200) to each of three markers in a fixed order.
        assertTrue(lines.contains("update\nupdate others\npaint 2 monsters\nline (200,200)-(300,150) color ffff00\n"
            + "line (200,200)-(400,100) color ff0000\nline (200,200)-(500,50) color 3ef0e3\n"));
    }
}
