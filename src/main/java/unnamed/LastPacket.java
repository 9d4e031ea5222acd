/*
 * Holds one static packet type byte that the whole program shares.
 */
package unnamed;

public final class LastPacket {
	public static byte type;
}
