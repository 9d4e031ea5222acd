package app.command2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Stands in for the game client: its service. Chat log lines are printed, actions go to the server.
// Packet types: 20 use skill (skill, target), 21 use item (bag index), 22 whisper (to, text as UTF),
// 60 move (x, y as shorts).
public class ChatSender {
    private static ChatSender instance = new ChatSender();

    public static ChatSender getInstance() {
        return instance;
    }

    public void sendChat(String text) {
        System.out.println("chat: " + text);
    }

    public void sendPrivate(String name, String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(name);
            out.writeUTF(text);
        } catch (IOException ignored) {
        }
        this.send(22, bytes.toByteArray());
    }

    public void sendMove() {
        Player player = Player.getInstance();
        this.send(60, new byte[]{(byte) (player.x >> 8), (byte) player.x, (byte) (player.y >> 8), (byte) player.y});
    }

    public void syncPosition() {
        this.sendMove();
    }

    public void useSkill(int skillIndex, int target) {
        this.send(20, new byte[]{(byte) skillIndex, (byte) target});
    }

    public void useItem(int bagIndex) {
        this.send(21, new byte[]{(byte) bagIndex});
    }

    // The game's per-frame update.
    public void update() {
        System.out.println("update");
    }

    private void send(int type, byte[] data) {
        ServerConnection.getInstance().send(new Packet(type, data));
    }
}
