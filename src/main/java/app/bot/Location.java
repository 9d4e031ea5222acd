package app.bot;

// x, y and zone of a place
public final class Location extends PositionState {

    public Location(int x, int y, int zone) {
        super(x, y, zone);
    }
}
