package app.chat;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stands in for the game client's service: chat log lines are printed, actions go to the server.
 * Packet types: 20 use skill (skill, target), 21 use item (bag index), 22 whisper (to, text as UTF),
 * 60 move (x, y as shorts).
 */
public final class Actions {
	private static Actions instance = new Actions();

	public static Actions getInstance() {
		return Actions.instance;
	}

	public void sendMessage(String text) {
		System.out.println("chat: " + text);
	}

	public void addChatLine(String text) {
		this.sendMessage(text);
	}

	public void resume() {
		System.out.println("auto resumed");
	}

	public void refresh() {
		Player player = Player.getPlayer();
		this.send(60, new byte[] { (byte) (player.x >> 8), (byte) player.x, (byte) (player.y >> 8), (byte) player.y });
	}

	public void attack(int skillId, int target) {
		this.send(20, new byte[] { (byte) skillId, (byte) target });
	}

	public void useItem(int bagIndex) {
		this.send(21, new byte[] { (byte) bagIndex });
	}

	public void useSlot(int bagIndex) {
		this.useItem(bagIndex);
	}

	public void whisper(String to, String text) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(to);
			out.writeUTF(text);
		} catch (IOException e) {
		}
		this.send(22, bytes.toByteArray());
	}

	private void send(int type, byte[] data) {
		NetClient.getInstance().send(new Packet(type, data));
	}
}
