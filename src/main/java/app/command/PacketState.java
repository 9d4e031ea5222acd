package app.command;

/**
 * The id of the last map, revive or login packet sent.
 */
public final class PacketState {
    public static byte lastId;
}
