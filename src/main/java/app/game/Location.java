package app.game;

// A position on a map zone, saved by the network client.
public final class Location {

    public final int x;
    public final int y;
    public final int zone;

    public Location(final int x, final int y, final int zone) {
        this.x = x;
        this.y = y;
        this.zone = zone;
    }
}
