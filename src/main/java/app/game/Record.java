package app.game;

// Three numbers kept together: old skill ranges, or a saved position.
public final class Record {

    public final int x;
    public final int y;
    public final int z;

    public Record(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
