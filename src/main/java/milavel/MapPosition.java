package milavel;

public class MapPosition extends Location {

    public MapPosition(int x, int y, int layer) {
        super(x, y, layer);
    }
}
