package milavel;

// Stands in for the game client: a monster on the map.
public class Monster {
    public int x;
    public int y;
    public int state;
    public Info info;

    public static class Info {
        public int type;
    }
}
