package app.game;

// Stands in for the game client: a monster on the map.
public class Monster {

    public int x;
    public int y;
    public int status;
    public Info info = new Info();

    public Monster(final int x, final int y, final int kind) {
        this.x = x;
        this.y = y;
        this.info.kind = kind;
    }

    public static class Info {
        public int kind;
    }
}
