package cheat;

// The type of the last -17, -9, 28 or 29 packet sent
public final class LastPacket {

	public static byte id;
}
