/*
 * Types command lines into the add-on and checks the player fields, the packets left in the
 * unconnected client's pending list and the text echoed to standard output. The helpers read that
 * shared pending vector: types lists packet ids and printed captures output. Because the client is
 * never connected, every sent packet stays in the list and can be inspected in order.
 */
package app.command;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {

    // A fresh world and add-on, as the start joins them; packets stay in the client's pending list (not connected).
    @BeforeEach
    void reset() {
        MemoryStores.install();
        CommandHandler.clears();
        CommandHandler.cinitclone();
        GameMenu.clears();
        main.setWorld();
        GameMenu.getInstance();
        sent().removeAllElements();
    }

    static Vector sent() {
        return NetworkClient.getPendingMessages(NetworkClient.getInstance());
    }

    /**
     * Joins the ids of the pending packets with single spaces; four moves, for example, give "60
     * 60 60 60".
     */
    static String types() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < sent().size(); i++) text.append(((Packet) sent().elementAt(i)).id).append(' ');
        return text.toString().trim();
    }

    /**
     * System.out is restored in finally, so a job that throws does not leave later output going to
     * the buffer.
     */
    static String printed(Runnable job) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            job.run();
        } finally {
            System.setOut(old);
        }
        return bytes.toString();
    }

    static void type(final String line) {
        CommandHandler.getInstance().handleCommand(line);
    }

    @Test
    void movesValuesAndFakeSkillsChangeThePlayer() {
        // Each move changes one coordinate by 50. The test expects four packets with id 60 in
        // total for the two moves.
        type("u50");
        type("l50");
        GameState player = GameState.getPlayer();
        assertEquals(250, player.y);
        assertEquals(450, player.x);
        assertEquals("60 60 60 60", types());
        type("n500");
        assertEquals(500, player.skillState.minDamage);
        type("kiem10x");
        assertEquals(79, player.skillState.skill.templateId);
    }

    @Test
    void skillOnANearMonsterIsSentAndUnknownTextIsEchoed() {
        ((Monster) GameManager.monsters.elementAt(0)).state = 15;
        type("k5");
        assertEquals("73", types());
        // The skill packet's data holds 0, then the skill number 5, then two -1 bytes.
        assertArrayEquals(new byte[]{0, 5, -1, -1}, ((Packet) sent().elementAt(0)).getData());
        assertTrue(printed(new Runnable() {
            public void run() {
                type("kX");
            }
        }).contains("chat: kX"));
    }

    @Test
    void bareLettersAnEmptyLineAndAqWithNoMarkerAreEchoedOrDoNothing() {
        // Each of these is expected to fall through to chat. "s99999999999" has 11 digits, which
        // exceeds the int maximum of 2147483647.
        final String[] lines = {"s", "n", "c", "m", "k", "x", "td", "hp", "t", "h", "", "s99999999999"};
        GameState.getPlayer().marker = null;
        String out = printed(new Runnable() {
            public void run() {
                for (int i = 0; i < lines.length; i++) type(lines[i]);
                type("aq");
            }
        });
        // The trailing newline makes each match exact, so "chat: s\n" cannot be satisfied by the
        // longer "chat: s99999999999" line.
        for (int i = 0; i < lines.length; i++) assertTrue(out.contains("chat: " + lines[i] + "\n"), lines[i]);
        assertFalse(out.contains("chat: aq"));
    }

    @Test
    void reviveListCommandsAreForClassSixOnly() {
        type("add");
        assertEquals(1, CommandHandler.reviveList.size());
        // With job id 1 the player is not class six, so rhs is echoed and the revive list keeps
        // the one entry add made.
        GameState.getPlayer().job.id = 1;
        assertTrue(printed(new Runnable() {
            public void run() {
                type("rhs");
            }
        }).contains("chat: rhs"));
        assertEquals(1, CommandHandler.reviveList.size());
    }

    @Test
    void incomingMessagesTriggerTheAttackAndTheReplyOnlyWhenOn() {
        // Both flags are off after reset, so neither the reply suffix nor the attack suffix sends
        // anything.
        CommandHandler.onMessage("Minh" + Strings.get(30));
        CommandHandler.onMessage("Minh" + Constants.ATTACK_SUFFIX);
        assertEquals("", types());
        CommandHandler.autoReply = true;
        CommandHandler.autoFight = true;
        CommandHandler.onMessage("Minh" + Strings.get(30));
        assertEquals("-22 -22 -22 -22", types());
        sent().removeAllElements();
        CommandHandler.onMessage("Minh" + Constants.ATTACK_SUFFIX);
        assertEquals("73", types());
    }

    @Test
    void loopsUseTheirSkillUntilSwitchedOff() throws InterruptedException {
        // Each row is a command typed twice with 300 ms between the two, which starts and then
        // stops its loop, and the ids expected in that window. For the add row, rg is typed the
        // second time instead of add.
        String[][] steps = {{"b", "60 60 60 60 73"}, {"nv", "73"}, {"add", ""}, {"ahs", "60 60 73"}, {"abf", "73"}};
        for (int i = 0; i < steps.length; i++) {
            sent().removeAllElements();
            type(steps[i][0]);
            Thread.sleep(300);
            type(steps[i][0].equals("add") ? "rg" : steps[i][0]);
            assertEquals(steps[i][1], types());
        }
        assertFalse(AutoTask.running);
        // The first packet of the last window, from abf, carries skill 3 in the same layout as k5.
        assertArrayEquals(new byte[]{0, 3, -1, -1}, ((Packet) sent().elementAt(0)).getData());
    }
}
