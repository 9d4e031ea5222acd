package milavel;

public final class PacketState {
    // Type of the last sent packet among -17, -9, 28 and 29
    public static byte state;
}
