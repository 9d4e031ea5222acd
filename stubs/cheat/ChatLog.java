package cheat;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Stand-in for the game client: its service, which sends the player's actions to the server, and its message line.
// Packets: 60 move (x, y), 20 use skill (skill, target: -1 the focused one, 0 the player), 11 use item (slot),
// -22 whisper (name, text), 40 talk to npc (npc).
public class ChatLog implements PacketListener {

	private static ChatLog instance = new ChatLog();

	public static ChatLog getInstance() {
		return instance;
	}

	public void addMessage(String text) {
		System.out.println(text);
	}

	public void clear() {
		refresh();
	}

	public void refresh() {
		send(60, new int[] { PlayerData.current().x, PlayerData.current().y }, null);
	}

	public void useItem(int slot) {
		send(11, new int[] { slot }, null);
	}

	public void attack(int skill, int target) {
		send(20, new int[] { skill, target }, null);
	}

	public void sendTo(String name, String text) {
		send(-22, new int[0], new String[] { name, text });
	}

	public void onMessage(Packet packet) {
		System.out.println("[net] message type " + packet.id);
	}

	// Sends one packet: the numbers as shorts, then the texts
	void send(int id, int[] numbers, String[] texts) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			for (int i = 0; i < numbers.length; i++) {
				out.writeShort(numbers[i]);
			}
			for (int i = 0; texts != null && i < texts.length; i++) {
				out.writeUTF(texts[i]);
			}
		} catch (IOException e) {
		}
		ServerConnection.getInstance().send(new Packet(id, bytes.toByteArray()));
	}
}
