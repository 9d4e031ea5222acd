package app.bot;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Stand-in for the game client: its service object, which sends the player's actions to the server.
// Packet types: 60 move (x, y), 29 use skill (skill, target), 11 use item (slot), -23 chat (text), -22 whisper (to, text).
public final class GameClient implements Listener {
    private static final GameClient instance = new GameClient();

    public static GameClient getInstance() {
        return instance;
    }

    public void log(String text) {
        System.out.println("log: " + text);
    }

    public void chat(String text) {
        System.out.println("chat: " + text);
        this.send(-23, new Object[]{text});
    }

    public void sendPrivateMessage(String to, String text) {
        System.out.println("pm " + to + ": " + text);
        this.send(-22, new Object[]{to, text});
    }

    public void useItem(int slot) {
        this.send(11, new Object[]{new Byte((byte)slot)});
    }

    public void requestChangeZone(int skill, int target) {
        this.send(29, new Object[]{new Byte((byte)skill), new Byte((byte)target)});
    }

    public void updatePosition() {
        this.send(60, new Object[]{new Short((short)Hero.getInstance().x), new Short((short)Hero.getInstance().y)});
    }

    public void runAuto() {
        System.out.println("auto");
    }

    public void onMessage(Packet packet) {
        System.out.println("message type " + packet.id);
    }

    private void send(int type, Object[] values) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        try {
            for (int i = 0; i < values.length; ++i) {
                if (values[i] instanceof String) {
                    data.writeUTF((String)values[i]);
                } else if (values[i] instanceof Short) {
                    data.writeShort(((Short)values[i]).shortValue());
                } else {
                    data.writeByte(((Byte)values[i]).byteValue());
                }
            }
        } catch (IOException e) {
        }

        NetClient.getInstance().send(new Packet(type, bytes.toByteArray()));
    }
}
