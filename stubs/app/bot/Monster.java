package app.bot;

// Stand-in for the game client: a monster on the map.
public class Monster {
    public Template template;
    public int x;
    public int y;
    public int status;

    public Monster(int type, int x, int y) {
        this.template = new Template();
        this.template.type = type;
        this.x = x;
        this.y = y;
    }

    public static class Template {
        public int type;
    }
}
