package app.command2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Stands in for the game client: its service, which sends the player's actions to the server.
// Packet types: 60 move (x, y), -17 position sync (x, y), 29 use skill (skill, target), 11 use item (bag slot),
// -23 chat (text), -22 private message (name, text); numbers as shorts, texts as UTF.
public class ChatSender {
    private static ChatSender instance = new ChatSender();

    public static ChatSender getInstance() {
        return instance;
    }

    public void sendChat(String text) {
        System.out.println("chat: " + text);
        this.send(-23, new int[0], new String[]{text});
    }

    public void sendPrivate(String name, String text) {
        System.out.println("pm " + name + ": " + text);
        this.send(-22, new int[0], new String[]{name, text});
    }

    public void sendMove() {
        this.send(60, new int[]{Player.getInstance().x, Player.getInstance().y}, new String[0]);
    }

    public void syncPosition() {
        this.send(-17, new int[]{Player.getInstance().x, Player.getInstance().y}, new String[0]);
    }

    public void useSkill(int skillIndex, int target) {
        this.send(29, new int[]{skillIndex, target}, new String[0]);
    }

    public void useItem(int bagIndex) {
        this.send(11, new int[]{bagIndex}, new String[0]);
    }

    // The game's per-frame update.
    public void update() {
        System.out.println("update");
    }

    private void send(int type, int[] numbers, String[] texts) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (int i = 0; i < numbers.length; ++i) {
                out.writeShort(numbers[i]);
            }
            for (int i = 0; i < texts.length; ++i) {
                out.writeUTF(texts[i]);
            }
            ServerConnection.getInstance().send(new Packet(type, bytes.toByteArray()));
        } catch (IOException ignored) {
        }
    }
}
