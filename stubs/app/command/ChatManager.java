package app.command;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Stands in for the game client: its chat log and the actions it sends to the game server.
// Packets: 60 move (x, y), 73 use skill (skill, target), 11 use bag slot (slot), -22 whisper (name, text);
// numbers are written as shorts, texts as UTF.
public final class ChatManager {
    private static final ChatManager instance = new ChatManager();

    public static ChatManager getInstance() {
        return instance;
    }

    public void addMessage(String text) {
        System.out.println("chat: " + text);
    }

    // The player's position changed: tell the server.
    public void clear() {
        send(60, new Object[]{new Integer(GameState.getPlayer().x), new Integer(GameState.getPlayer().y)});
    }

    // The menu's moves call it after each step: the same move message.
    public void refresh() {
        this.clear();
    }

    public void useItem(int skill, int target) {
        send(73, new Object[]{new Integer(skill), new Integer(target)});
    }

    public void useSlot(int slot) {
        send(11, new Object[]{new Integer(slot)});
    }

    public void whisper(String name, String text) {
        send(-22, new Object[]{name, text});
    }

    // The game's per-frame chat update: nothing waits for it here.
    public void update() {
    }

    private static void send(int id, Object[] values) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof String) out.writeUTF((String) values[i]);
                else out.writeShort(((Integer) values[i]).intValue());
            }
        } catch (IOException e) {
        }
        NetworkClient.getInstance().send(new Packet((byte) id, bytes.toByteArray()));
    }
}
