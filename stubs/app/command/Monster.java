package app.command;

// Stands in for the game client: a monster on the map.
public class Monster {
    public Info info = new Info();
    public int x;
    public int y;
    public int state;

    public Monster(int kind, int x, int y) {
        this.info.kind = kind;
        this.x = x;
        this.y = y;
    }

    public static class Info {
        public int kind;
    }
}
