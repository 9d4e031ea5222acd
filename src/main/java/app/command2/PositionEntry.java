package app.command2;

// A spot of a map (kept by AutoToggles.positions under the map id).
public final class PositionEntry {
    public int x;
    public int y;
    public int zone;

    public PositionEntry(int x, int y, int zone) {
        this.x = x;
        this.y = y;
        this.zone = zone;
    }
}
