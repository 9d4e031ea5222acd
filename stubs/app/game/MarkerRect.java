package app.game;

// Stands in for the game client: a marked place on the map.
public class MarkerRect {

    public short type;
    public int x2;
    public int y2;

    public MarkerRect(final int type, final int x2, final int y2) {
        this.type = (short) type;
        this.x2 = x2;
        this.y2 = y2;
    }
}
