package chat.command;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

// Each test starts from the start's small world, fresh stores, an empty send queue and captured output.
abstract class AddonTest {
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @BeforeEach
    void startWorld() throws Exception {
        MemoryStores.install();
        Player.mobs = new Vector();
        Player.markers = new Vector();
        main.world();
        ChatCommandHandler.cinitclone();
        GameSettings.clears();
        System.setOut(new PrintStream(this.output, true, "UTF-8"));
        GameSettings.getInstance();
        sent().removeAllElements();
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(this.console);
    }

    static Vector sent() {
        return NetworkClient.getPendingQueue(NetworkClient.getInstance());
    }

    static int sentOfType(int type) {
        int count = 0;
        for (int i = 0; i < sent().size(); i++) {
            if (((Message) sent().elementAt(i)).type == type) {
                count++;
            }
        }
        return count;
    }

    String printed() throws Exception {
        return this.output.toString("UTF-8");
    }

    static void type(String line) {
        ChatCommandHandler.getInstance().processCommand(line);
    }
}
