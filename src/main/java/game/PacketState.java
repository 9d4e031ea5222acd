package game;

/**
 * The id of the last -17/-9/28/29 packet sent.
 */
public final class PacketState {

    public static byte lastId;
}
