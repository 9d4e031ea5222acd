package game;

import java.nio.charset.StandardCharsets;

// Stands in for the game client: its chat window and the service calls the add-on makes.
// Packets sent through the network client: -17 move (x, y as shorts), 60 use skill (skill, target),
// 11 use item (bag index), -22 whisper (UTF-8 "name: text").
public final class ChatWindow {

    private static ChatWindow instance = new ChatWindow();

    public static ChatWindow getInstance() {
        return instance;
    }

    public void addMessage(String text) {
        System.out.println("chat: " + text);
    }

    // Tells the server the player's position
    public void sendMove() {
        Player player = Player.getPlayer();
        send(-17, new byte[] {(byte) (player.x >> 8), (byte) player.x, (byte) (player.y >> 8), (byte) player.y});
    }

    public void refresh() {
        sendMove();
    }

    public void useSkill(int skill, int target) {
        send(60, new byte[] {(byte) skill, (byte) target});
    }

    public void useItem(int index) {
        send(11, new byte[] {(byte) index});
    }

    public void sendWhisper(String name, String text) {
        send(-22, (name + ": " + text).getBytes(StandardCharsets.UTF_8));
    }

    public void requestAutoFight() {
        System.out.println("auto fight");
    }

    private static void send(int type, byte[] data) {
        GameConnection.getInstance().send(new Packet(type, data));
    }
}
