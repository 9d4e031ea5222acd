package milavel;

// A position: x, y and the third value (floor or layer)
public class Location {
    public int x;
    public int y;
    public int z;

    public Location(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
