package game;

// Stands in for the game client: a monster.
public class Mob {

    public Template template;
    public int x;
    public int y;
    public int state;

    public Mob(int type, int x, int y) {
        this.template = new Template();
        this.template.type = type;
        this.x = x;
        this.y = y;
    }

    public static class Template {
        public int type;
    }
}
