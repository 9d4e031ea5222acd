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
        AutoToggles.autoAttack = false;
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

    // The text of a whisper.
    static String whisper(int i) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet(i, 22)));
        in.readUTF();
        return in.readUTF();
    }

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
        assertArrayEquals(new byte[]{1, -62, 1, 44}, packet(2, 60));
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
        assertArrayEquals(new byte[]{5, -1}, packet(0, 20));
        type("k1");
        type("an");
        assertEquals(2, sent.size());
        assertArrayEquals(new byte[]{1}, packet(1, 21));
        Player.getInstance().x = 5000;
        AutoToggles.autoAttack = true;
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
        Thread worker = new Thread(new AutoToggles());
        worker.setDaemon(true);
        worker.start();
        AutoToggles.autoAttack = true;
        waitFor(1);
        AutoToggles.autoAttack = false;
        assertArrayEquals(new byte[]{1, -1}, packet(0, 20));
        Thread.sleep(400);
        sent.removeAllElements();
        type("b");
        waitFor(1);
        type("b");
        assertArrayEquals(new byte[]{1, -1}, packet(0, 20));
        Thread.sleep(1100);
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
        String pm = ">Bob" + Strings.get(30);
        CommandProcessor.smsMessages = null;
        type(pm);
        assertEquals(0, sent.size());
        CommandProcessor.chatListening = true;
        type(pm);
        assertEquals(4, sent.size());
        assertEquals(Strings.get(31) + "Bob", whisper(0));
        assertEquals(Strings.get(34), whisper(3));
        CommandProcessor.smsMessages = new String[]{"sms"};
        type(pm);
        assertEquals("sms", whisper(6));
        type(">Bob" + Constants.autoSkillSuffix);
        assertEquals(7, sent.size());
        CommandProcessor.autoFight = true;
        type(">Bob" + Constants.autoSkillSuffix);
        assertArrayEquals(new byte[]{1, -1}, packet(7, 20));
    }
}
