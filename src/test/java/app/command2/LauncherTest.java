package app.command2;

import static app.command2.CommandsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LauncherTest {

    @BeforeAll
    static void stores() {
        MemoryStores.install();
    }

    @BeforeEach
    void world() {
        main.setWorld();
        GameMenu.getInstance();
        GameMenu.insertMenuEntry(main.gameMenu);
        CommandProcessor.cinitclone();
        AutoToggles.autoAttack = false;
        sent.removeAllElements();
    }

    @Test
    void autoMenuTogglesAndFakeSkill() {
        assertTrue(type("/menu").contains(" 2) " + Strings.get(16) + " "));
        assertTrue(type("2").contains(" 7) H"));
        type("1");
        assertTrue(AutoToggles.slaughter);
        type("/menu");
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
        assertEquals(0, sent.size());
        type("/bag 0");
        type("2");
        type("3");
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
        assertTrue(type("2").endsWith(":\n1,20\n\n"));
    }

    @Test
    void settingsAreSavedAndReadAtTheNextStart() throws IOException {
        String[] entries = {"4", "1", "5"};
        String lines = "";
        for (int i = 0; i < entries.length; ++i) {
            type("/menu");
            type("2");
            type("6");
            lines += type(entries[i]);
        }
        assertTrue(lines.startsWith("chat: " + Strings.get(0) + "Auto pm" + Strings.get(12) + "\n"));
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
        assertTrue(type("/paint").startsWith("update\npaint"));
        CommandProcessor.pauseUpdates = false;
        DataStore.deleteStore("chipOtherSetting");
    }

    @Test
    void autoChatSendsTheLinesInTurn() throws Exception {
        CommandProcessor.chatMessages = new String[]{"x", "y"};
        CommandProcessor.chatSleepMs = 10L;
        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        System.setOut(new PrintStream(text, true, "UTF-8"));
        try {
            GameMenu.getInstance().onMenuAction(666042, null);
            Thread.sleep(100);
            GameMenu.getInstance().onMenuAction(666042, null);
            Thread.sleep(50);
        } finally {
            System.setOut(out);
        }
        assertTrue(text.toString("UTF-8").contains("chat: x\nchat: y\nchat: x\n"));
    }

    @Test
    void paintDrawsThePathsToTheMarkers() {
        String lines = type("/paint");
        assertTrue(lines.contains("update\nupdate others\npaint 2 monsters\n"));
        assertTrue(lines.contains("line (200,200)-(300,150) color ffff00\n"));
        assertTrue(lines.contains("line (200,200)-(400,100) color ff0000\n"));
        assertTrue(lines.contains("line (200,200)-(500,50) color 3ef0e3\n"));
    }
}
