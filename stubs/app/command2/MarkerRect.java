package app.command2;

// Stands in for the game client: a marker on the map (its type says what it leads to).
public class MarkerRect {
    public short type;
    public int x;
    public int y;

    public MarkerRect(int type, int x, int y) {
        this.type = (short) type;
        this.x = x;
        this.y = y;
    }
}
