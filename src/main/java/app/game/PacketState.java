package app.game;

// The type of the last action packet sent.
public final class PacketState {

    public static byte code;
}
