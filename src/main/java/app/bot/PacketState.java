package app.bot;

public final class PacketState {
    // the type of the last -17, -9, 28 or 29 packet written
    public static byte current;
}
