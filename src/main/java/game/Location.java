package game;

/**
 * A position on a map zone.
 */
public final class Location {

    public int x;
    public int y;
    public int zone;

    public Location(int x, int y, int zone) {
        this.x = x;
        this.y = y;
        this.zone = zone;
    }
}
