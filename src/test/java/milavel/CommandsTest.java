/*
 * Exercises the chat commands, the background worker and the incoming-message hooks by typing
 * lines into main.type and inspecting the SocketClient's pending-message vector, which every test
 * reads through the static sent. stores installs the in-memory record stores once, and world
 * rebuilds the player and statics and empties sent before each test. type captures what a command
 * prints by swapping System.out around the call and restoring it even if the command throws.
 * skills and waitFor read the queue, the latter polling until enough packets are queued.
 */
package milavel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
    /**
     * The vector the client queues into, held once for the class; LauncherTest and NetworkTest
     * clear it through this field too.
     */
    static Vector sent = SocketClient.getPendingMessages(SocketClient.getInstance());

    @BeforeAll
    static void stores() {
        MemoryStores.install();
    }

    @BeforeEach
    void world() {
        main.setWorld();
        new LocalText();
        CommandHandler.cinitclone();
        // autoFight is cleared apart from cinitclone, so a worker thread started by an earlier
        // test sends nothing.
        AutoSettings.autoFight = false;
        sent.removeAllElements();
    }

    static String type(String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // Uses the default charset, which toString below also uses, so the captured text decodes
        // the way it was written.
        System.setOut(new PrintStream(text));
        try {
            main.type(line);
        } finally {
            System.setOut(out);
        }
        return text.toString();
    }

    // The skill of each sent skill packet
    static Vector skills() {
        Vector skills = new Vector();
        for (int i = 0; i < sent.size(); i++) {
            Packet packet = (Packet) sent.elementAt(i);
            if (packet.id == 2) {
                // Byte 3 of a type 2 packet's data holds the skill, as k5 shows with data 0, 0, 0,
                // 5.
                skills.addElement(new Integer(packet.getData()[3]));
            }
        }
        return skills;
    }

    static void waitFor(int packets) throws InterruptedException {
        // Waits up to 100 rounds of 20 ms, about two seconds, and returns quietly if the count is
        // never reached.
        for (int i = 0; i < 100 && sent.size() < packets; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    void chatCommandsMoveSetAndEcho() {
        type("l50");
        // l50 takes x from 300 to 250 and queues four packets.
        assertEquals(250, Player.getLocal().x);
        assertEquals(4, sent.size());
        type("u");
        assertEquals(100, Player.getLocal().y);
        type("kiem10x");
        assertEquals(79, Player.getLocal().location.info.type);
        type("n500");
        assertEquals(500, Player.getLocal().location.x);
        assertTrue(type("kx").contains("chat: kx"));
        // af adds one entry to ItemList, and rg then leaves it empty.
        type("af");
        assertEquals(1, ItemList.items.size());
        type("rg");
        assertEquals(0, ItemList.items.size());
    }

    @Test
    void bareLettersAndAqWithNoMarkerArePassedOn() {
        String[] bare = {"s", "n", "c", "m", "k", "x", "td", "hp", "t", "h", "s99999999999"};
        for (int i = 0; i < bare.length; i++) {
            // Each non-command prints a single chat line; trim drops the trailing line separator.
            assertEquals("chat: " + bare[i], type(bare[i]).trim());
        }
        Player.getLocal().marker = null;
        // With no marker, aq prints nothing.
        assertEquals("", type("aq"));
    }

    @Test
    void skillAndReturnItemCommands() {
        type("k5");
        // k5 queues another packet first, so its skill packet is at index 1, with 5 in byte 3 and
        // -1 in the last four bytes.
        assertArrayEquals(new byte[]{0, 0, 0, 5, -1, -1, -1, -1}, ((Packet) sent.elementAt(1)).getData());
        type("an");
        // an queues a type 3 packet with 1 in byte 3.
        Packet item = (Packet) sent.elementAt(2);
        assertEquals(3, item.id);
        assertEquals(1, item.getData()[3]);
    }

    @Test
    void reviveAndBuffCommandsOnlyForClassSix() {
        Player.getLocal().classInfo.classId = 1;
        assertTrue(type("add").contains("chat: add"));
        assertTrue(type("abf").contains("chat: abf"));
        assertTrue(type("ahs").contains("chat: ahs"));
        assertEquals(0, CommandHandler.reviveList.size());
        assertFalse(CommandHandler.autoBuff);
        Player.getLocal().classInfo.classId = 6;
        type("add");
        // As class 6, add puts Minh into the revive list.
        assertTrue(CommandHandler.reviveList.contains("Minh"));
    }

    @Test
    void loopsAndDailyTaskUseSkillsUntilSetOff() throws Exception {
        // A name in the revive list gives ahs a target; waiting for eight packets lets both loops
        // run before the second ahs and b switch them off.
        CommandHandler.reviveList.addElement("Minh");
        type("ahs");
        type("b");
        waitFor(8);
        type("ahs");
        type("b");
        // The loops' packets together use skill 3 and skill 1.
        assertTrue(skills().contains(new Integer(3)));
        assertTrue(skills().contains(new Integer(1)));
        type("nv");
        assertTrue(AutoTask.running);
        type("nv");
        assertFalse(AutoTask.running);
        // Two counts taken 1.2 s apart must match, so nothing keeps sending once nv and the loops
        // are off.
        Thread.sleep(1200);
        int count = sent.size();
        Thread.sleep(1200);
        assertEquals(count, sent.size());
    }

    @Test
    void workerAttacksOnlyALiveMonsterWithin48() throws Exception {
        // A 20 ms delay speeds the worker loop up, so waitFor sees the first packet quickly.
        AutoSettings.delayMs = 20;
        AutoSettings.autoFight = true;
        Thread worker = new Thread(new AutoSettings());
        worker.setDaemon(true);
        worker.start();
        waitFor(1);
        AutoSettings.autoFight = false;
        // The first attack uses skill 1, and x ends at 300.
        assertEquals(new Integer(1), skills().firstElement());
        assertEquals(300, Player.getLocal().x);
        Thread.sleep(100);
        sent.removeAllElements();
        ((Monster) Game.monsters.elementAt(0)).state = 15;
        AutoSettings.autoFight = true;
        Thread.sleep(200);
        AutoSettings.autoFight = false;
        assertEquals(0, sent.size());
    }

    @Test
    void incomingMessageSuffixes() {
        String pm = "Hoa" + LocalText.getText(30);
        String attack = "Quái" + Constants.skillTriggerSuffix;
        CommandHandler.onMessageReceived(pm);
        CommandHandler.onMessageReceived(attack);
        // Both flags are off, so neither message queues anything.
        assertEquals(0, sent.size());
        CommandHandler.autoReplyEnabled = true;
        CommandHandler.onMessageReceived(pm);
        CommandHandler.onMessageReceived(attack);
        // With replies on, the reply queues four packets and the attack message none; the first
        // body starts with bytes 0 and 3 followed by Hoa.
        assertEquals(4, sent.size());
        assertTrue(new String(((Packet) sent.elementAt(0)).getData()).startsWith("\0\3Hoa"));
        // A one-entry autoMessages list makes the next reply queue three packets, taking the total
        // from 4 to 7.
        CommandHandler.autoMessages = new String[]{"a"};
        CommandHandler.onMessageReceived(pm);
        assertEquals(7, sent.size());
        CommandHandler.autoReplyEnabled = false;
        CommandHandler.autoAttackEnabled = true;
        CommandHandler.onMessageReceived(pm);
        CommandHandler.onMessageReceived(attack);
        // With reply off and attack on, only the attack message adds a packet, a skill packet for
        // skill 1.
        assertEquals(8, sent.size());
        assertEquals(new Integer(1), skills().lastElement());
    }
}
