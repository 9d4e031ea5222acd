/*
 * Drives the chat-command handler end to end by typing lines through main.type and checking the
 * player's fields, the packets left in the network client's pending queue and the text captured
 * from stdout. setUp rebuilds the world and redirects stdout through MemoryStores.world, and
 * tearDown resets the handler's statics, clears the daily-quest flag and puts stdout back, so each
 * test starts from the same state. The worker test runs AutoSettings on its own daemon thread and
 * polls the queue with MemoryStores.waitFor instead of using fixed sleeps.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandHandlerTest {

    @BeforeEach
    void setUp() throws Exception {
        MemoryStores.world();
    }

    @AfterEach
    void tearDown() {
        // Statics outlive the test instance, so the handler and the quest flag are reset after
        // each test as well as before it.
        CommandHandler.cinitclone();
        DailyQuestBot.running = false;
        // Without this, output from later tests would keep going into the captured buffer instead
        // of the console.
        MemoryStores.restore();
    }

    /**
     * Sends one chat line through main.type as if the player had entered it.
     */
    private static void type(String line) {
        main.type(line);
    }

    @Test
    void movesSetsValuesFakesSkillsAndEchoesUnknownText() throws Exception {
        // l50 moves the player 50 to the left, so x goes from 300 to 250, and the auto message
        // printed for it is checked below.
        type("l50");
        type("n500");
        type("kiem10x");
        // kx has no number after the letter, so it is not taken as a command and is echoed to chat
        // as plain text.
        type("kx");
        assertEquals(250, Player.getPlayer().x);
        // Counts only packets still in the pending queue, which setUp emptied.
        assertEquals(3, MemoryStores.sent(-17));
        assertEquals(500, Player.getPlayer().state.offsetX);
        // kiem10x changes the local state's skill id, here to 79.
        assertEquals(79, Player.getPlayer().state.skill.id);
        String printed = MemoryStores.printed();
        assertTrue(printed.contains("chat: [auto] sang trái 50"));
        assertTrue(printed.contains("chat: kx\n"));
    }

    @Test
    void bareLettersAnEmptyLineAndTooLongNumbersAreEchoedAndAqWithNoMarkerDoesNothing() throws Exception {
        Player.getPlayer().marker = null;
        // Bare letters, an empty line and a number with more digits than an int holds are not
        // commands; the last entry, aq, is typed separately after the loop.
        String[] lines = {"s", "n", "c", "m", "k", "x", "t", "h", "td", "hp", "", "s99999999999", "aq"};
        String echoed = "";
        // The loop stops one short of the end, so aq is typed but not added to the expected echo.
        for (int i = 0; i < lines.length - 1; i++) {
            type(lines[i]);
            echoed += "chat: " + lines[i] + "\n";
        }
        type("aq");
        // None of these lines changes the speed limit, which keeps its reset value of 10.
        assertEquals(10, CommandHandler.speedLimit);
        // The ready message printed during setup must be followed directly by the echoes in order,
        // so aq with no marker printed nothing.
        assertTrue(MemoryStores.printed().endsWith("Tiện ích tự động đã sẵn sàng\n" + echoed));
    }

    @Test
    void reviveAndBuffCommandsAreForClassSixOnly() throws Exception {
        // For a class other than 6, add, ahs and abf fall through to chat and leave the revive
        // list and both flags untouched.
        Player.getPlayer().profile.classId = 1;
        type("add");
        type("ahs");
        type("abf");
        assertTrue(CommandHandler.reviveList.isEmpty());
        assertFalse(CommandHandler.autoRevive || CommandHandler.autoBuff);
        assertTrue(MemoryStores.printed().contains("chat: abf"));
        Player.getPlayer().profile.classId = 6;
        type("add");
        assertEquals("Mai", CommandHandler.reviveList.elementAt(0));
    }

    @Test
    void incomingMessagesTriggerTheAttackOrTheReplyOnlyWhenOn() {
        // Both messages arrive while autoAttack and autoReply are off, so neither adds a type 60
        // or type -22 packet.
        type(">Hoa" + Constants.attackTriggerSuffix);
        type(">Hoa" + Strings.get(30));
        assertEquals(0, MemoryStores.sent(60) + MemoryStores.sent(-22));
        CommandHandler.autoAttack = true;
        CommandHandler.autoReply = true;
        type(">Hoa" + Constants.attackTriggerSuffix);
        assertEquals(1, MemoryStores.sent(60));
        type(">Hoa" + Strings.get(30));
        assertEquals(4, MemoryStores.sent(-22));
        // Index 0 holds the attack packet from the earlier trigger, so index 1 is the first reply
        // packet, whose UTF-8 body is the sender, a colon and space, string 31 and the sender
        // again.
        Packet first = (Packet) GameConnection.getPendingPackets(GameConnection.getInstance()).elementAt(1);
        assertEquals("Hoa: " + Strings.get(31) + "Hoa", new String(first.getData(), java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    void workerHuntAndDailyTaskAttackUntilSwitchedOff() {
        // The daemon flag keeps a loop that never ends from holding the JVM open after the tests.
        Thread worker = new Thread(new AutoSettings());
        worker.setDaemon(true);
        worker.start();
        AutoSettings.autoFight = true;
        // Switching autoFight off right after the first attack packet stops the loop; half a
        // second later the count must still be 1.
        MemoryStores.waitFor(() -> MemoryStores.sent(60) > 0);
        AutoSettings.autoFight = false;
        assertEquals(0, MemoryStores.sent(-17));
        Timing.sleep(500L);
        assertEquals(1, MemoryStores.sent(60));
        // Emptying the queue lets the b toggle's packets be counted from zero.
        GameConnection.getPendingPackets(GameConnection.getInstance()).removeAllElements();
        // The first b switches a loop on and the second switches it off; one attack packet is
        // queued between them.
        type("b");
        MemoryStores.waitFor(() -> MemoryStores.sent(60) > 0);
        type("b");
        assertEquals(1, MemoryStores.sent(60));
        // nv starts the daily task and a second nv stops it, after which the total stays at two
        // attack packets.
        type("nv");
        assertTrue(DailyQuestBot.running);
        MemoryStores.waitFor(() -> MemoryStores.sent(60) > 1);
        type("nv");
        assertFalse(DailyQuestBot.running);
        assertEquals(2, MemoryStores.sent(60));
    }
}
