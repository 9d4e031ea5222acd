package app.command2;

// The type of the last packet sent among -17, -9, 28 and 29.
public final class PacketState {
    public static byte lastCommand;
}
