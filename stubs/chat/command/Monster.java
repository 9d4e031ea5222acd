package chat.command;

// Stands in for the game client's monster.
public class Monster {
    public Template template;
    public int status;
    public int x;
    public int y;

    public static final class Template {
        public int type;
    }
}
