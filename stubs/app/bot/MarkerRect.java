package app.bot;

// Stand-in for the game client: a marker on the map.
public class MarkerRect {
    public short kind;
    public int x2;
    public int y2;

    public MarkerRect(int kind, int x2, int y2) {
        this.kind = (short)kind;
        this.x2 = x2;
        this.y2 = y2;
    }
}
