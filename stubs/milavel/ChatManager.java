package milavel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Stands in for the game client: its service object, sending each action to the server.
// Packet types: 1 move (x, y), 2 use a skill (skill, target), 3 use an item (slot), 4 chat (text),
// 5 whisper (to, text), 6 talk to an npc (npc).
public final class ChatManager {
    private static ChatManager instance = new ChatManager();

    public static ChatManager getInstance() {
        return instance;
    }

    public void sendMessage(String text) {
        System.out.println("chat: " + text);
        send(4, new Object[]{text});
    }

    public void whisper(String to, String text) {
        System.out.println("whisper " + to + ": " + text);
        send(5, new Object[]{to, text});
    }

    public void flush() {
        System.out.println("move " + Player.getLocal().x + "," + Player.getLocal().y);
        send(1, new Object[]{new Integer(Player.getLocal().x), new Integer(Player.getLocal().y)});
    }

    public void refresh() {
        flush();
    }

    public void useItem(int slot) {
        System.out.println("use item " + slot);
        send(3, new Object[]{new Integer(slot)});
    }

    public void castSkill(int skill, int target) {
        System.out.println("use skill " + skill);
        send(2, new Object[]{new Integer(skill), new Integer(target)});
    }

    // Builds the packet from the values (numbers as ints, texts as UTF) and queues it on the network client
    static void send(int type, Object[] values) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof String) {
                    out.writeUTF((String) values[i]);
                } else {
                    out.writeInt(((Integer) values[i]).intValue());
                }
            }
        } catch (IOException e) {
            return;
        }
        NetHandler net = SocketClient.getInstance();
        net.sendPacket(new Packet((byte) type, bytes.toByteArray()));
    }
}
