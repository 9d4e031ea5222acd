package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stands in for the game client's service: chat log lines are printed, actions go to the server.
 * Packet types: 20 use skill (skill, target), 21 use item (bag index), 22 whisper (to, text as UTF),
 * 60 move (x, y as shorts).
 */
public final class ChatLogger {
	private static ChatLogger instance = new ChatLogger();

	public static ChatLogger getInstance() {
		return ChatLogger.instance;
	}

	public void showMessage(String text) {
		System.out.println("chat: " + text);
	}

	public void refreshChat() {
		System.out.println("chat refreshed");
	}

	public void refresh() {
		this.refreshView();
	}

	public void refreshView() {
		PlayerState player = PlayerState.getCurrent();
		this.send(60, new byte[] { (byte) (player.x >> 8), (byte) player.x, (byte) (player.y >> 8), (byte) player.y });
	}

	public void useSkill(int skillId, int target) {
		this.send(20, new byte[] { (byte) skillId, (byte) target });
	}

	public void useItemAt(int bagIndex) {
		this.send(21, new byte[] { (byte) bagIndex });
	}

	public void dropItem(int slot) {
		this.useItemAt(slot);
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
		SocketClient.getInstance().send(new Packet(type, data));
	}
}
