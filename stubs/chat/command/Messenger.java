package chat.command;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/*
 * Stands in for the game client's service object. What it sends to the server, as packets of the network client:
 *   1    move       x, y (shorts)
 *   11   use item   bag index
 *   60   use skill  skill id, target
 *   -22  whisper    name, text (UTF)
 * Chat-log lines and refreshes are only shown, one printed line each; it also prints each message the client reads.
 */
public final class Messenger implements NetworkListener {
    private static final Messenger instance = new Messenger();

    public static Messenger getInstance() {
        return instance;
    }

    public void sendChat(String text) {
        System.out.println("chat: " + text);
    }

    public void update() {
        int x = GameState.getInstance().x;
        int y = GameState.getInstance().y;
        post(1, new byte[] {(byte) (x >> 8), (byte) x, (byte) (y >> 8), (byte) y});
    }

    public void useItem(int index) {
        post(11, new byte[] {(byte) index});
    }

    public void requestZone(int skill, int target) {
        post(60, new byte[] {(byte) skill, (byte) target});
    }

    public void sendPrivate(String name, String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF(name);
            out.writeUTF(text);
        } catch (IOException e) {
        }
        post(-22, bytes.toByteArray());
    }

    public void refresh() {
        System.out.println("refresh");
    }

    public void onMessage(Message message) {
        System.out.println("message type " + message.type);
    }

    private static void post(int type, byte[] data) {
        NetworkClient.getInstance().send(new Message((byte) type, data));
    }
}
