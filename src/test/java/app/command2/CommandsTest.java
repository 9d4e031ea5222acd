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
    static Vector sent = ServerConnection.getPendingMenu(ServerConnection.getInstance());

    @BeforeAll
    static void stores() {
        MemoryStores.install();
    }

    @BeforeEach
    void world() {
        main.setWorld();
        GameMenu.getInstance();
        CommandProcessor.cinitclone();
        AutoToggles.slaughter = false;
        DailyTaskBot.running = false;
        sent.removeAllElements();
    }

    // Types a line as the start does and returns what it printed.
    static String type(String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(text, true, "UTF-8"));
            main.type(line);
            return text.toString("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            System.setOut(out);
        }
    }

    static byte[] packet(int i, int type) {
        Packet packet = (Packet) sent.elementAt(i);
        assertEquals(type, packet.command);
        return packet.getData();
    }

    // The first text of a chat (-23) or the second of a private message (-22).
    static String text(int i) throws IOException {
        Packet packet = (Packet) sent.elementAt(i);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.getData()));
        String text = in.readUTF();
        return packet.command == -22 ? in.readUTF() : text;
    }

    static void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 100 && sent.size() < count; ++i) {
            Thread.sleep(20);
        }
        assertTrue(sent.size() >= count);
    }

    @Test
    void chatCommandsMoveSetAndEcho() throws IOException {
        type("l50");
        assertEquals(450, Player.getInstance().x);
        assertArrayEquals(new byte[]{1, -62, 1, 44}, packet(2, -17));
        assertEquals(Strings.get(0) + Strings.get(3) + "50", text(3));
        type("u");
        assertEquals(200, Player.getInstance().y);
        type("kiem10x");
        assertEquals(79, Player.getInstance().selectedSkill.template.id);
        type("n500");
        assertEquals(500, Player.getInstance().selectedSkill.range);
        assertTrue(type("kx").contains("chat: kx"));
        type("rg");
        type("af");
        assertEquals(1, ItemBag.items.size());
        type("rg");
        assertEquals(0, ItemBag.items.size());
    }

    @Test
    void skillAndItemCommands() {
        type("k5");
        assertArrayEquals(new byte[]{0, 5, -1, -1}, packet(1, 29));
        type("k1");
        type("an");
        assertEquals(5, sent.size());
        assertArrayEquals(new byte[]{0, 1}, packet(3, 11));
        AutoToggles.slaughter = true;
        type("k5");
        assertEquals(6, sent.size());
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
        waitFor(2);
        type("nv");
        assertFalse(DailyTaskBot.running);
    }

    @Test
    void loopsHuntBuffAndReviveWhileOn() throws InterruptedException {
        type("b");
        waitFor(1);
        type("b");
        assertArrayEquals(new byte[]{0, 1, -1, -1}, packet(0, 29));
        Thread.sleep(1100);
        sent.removeAllElements();
        type("abf");
        waitFor(2);
        type("abf");
        assertArrayEquals(new byte[]{0, 10, -1, -1}, packet(1, 29));
        Thread.sleep(1100);
        sent.removeAllElements();
        type("add");
        type("ahs");
        waitFor(5);
        type("ahs");
        assertEquals(450, Player.getInstance().x);
        assertArrayEquals(new byte[]{0, 10, -1, -1}, packet(4, 29));
        Thread.sleep(1100);
    }

    @Test
    void incomingMessagesReplyOrAttackByTheirSuffix() throws IOException {
        String pm = ">Bob" + Strings.get(30);
        CommandProcessor.smsMessages = null;
        type(pm);
        assertEquals(0, sent.size());
        CommandProcessor.chatListening = true;
        type(pm);
        assertEquals(4, sent.size());
        assertEquals(Strings.get(31) + "Bob", text(0));
        assertEquals(Strings.get(34), text(3));
        CommandProcessor.smsMessages = new String[]{"sms"};
        type(pm);
        assertEquals("sms", text(6));
        type(">Bob" + Constants.autoSkillSuffix);
        assertEquals(7, sent.size());
        CommandProcessor.autoFight = true;
        type(">Bob" + Constants.autoSkillSuffix);
        assertArrayEquals(new byte[]{0, 1, -1, -1}, packet(7, 29));
    }
}
