package app.game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Stands in for the game client: its chat log and action service.
// Packets sent: 20 use skill (skill, target), 21 use item (bag slot), 22 whisper (to, text), 60 move (x, y).
public class ChatManager {

    private static ChatManager instance = new ChatManager();

    public static ChatManager getInstance() {
        return instance;
    }

    // Sends one packet whose data holds the values as shorts, then the texts.
    private static void send(final int type, final int[] values, final String[] texts) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (int i = 0; i < values.length; i++) {
                out.writeShort(values[i]);
            }
            for (int i = 0; i < texts.length; i++) {
                out.writeUTF(texts[i]);
            }
        } catch (final IOException e) {
        }
        ServerConnection.getInstance().send(new Packet(type, bytes.toByteArray()));
    }

    public void addMessage(final String text) {
        System.out.println("chat: " + text);
    }

    public void sendMessage(final String to, final String text) {
        send(22, new int[0], new String[]{to, text});
    }

    public void refresh() {
        send(60, new int[]{GameState.getPlayer().x, GameState.getPlayer().y}, new String[0]);
    }

    public void sendAttack(final int skill, final int target) {
        send(20, new int[]{skill, target}, new String[0]);
    }

    public void useItem(final int slot) {
        send(21, new int[]{slot}, new String[0]);
    }

    public void startBot() {
        System.out.println("game: auto play");
    }
}
