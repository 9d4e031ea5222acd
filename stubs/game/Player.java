/*
 * One shared Player, created at class load and returned by every getPlayer call; all fields are
 * plain public values that callers set directly.
 */
package game;

// Stands in for the game client: the player, the focused character and the bag.
public class Player {

    private static Player player = new Player();

    public int x;
    public int y;
    public String name = "";
    public State state = new State();
    public Profile profile = new Profile();
    public Char pet;
    public Char target;
    public MarkerRect marker;
    public Mob lastMonster;
    public Item[] items;

    public static Player getPlayer() {
        return player;
    }

    public static class State {
        public Skill skill = new Skill();
        public int offsetX;
        public int offsetY;
        public int offsetZ;
        public int counter;
        public int hitCount;
    }

    public static class Skill {
        public int key;
        public short id;
    }

    public static class Profile {
        public int classId;
    }

    public static class Char {
        public String name;
        public int x;
        public int y;

        public Char(String name, int x, int y) {
            this.name = name;
            this.x = x;
            this.y = y;
        }
    }

    public static class Item {
        public Template template = new Template();
        public int quantity;

        public Item(int id, int x, int y, int quantity) {
            this.template.id = (short) id;
            this.template.x = x;
            this.template.y = y;
            this.quantity = quantity;
        }
    }

    public static class Template {
        public short id;
        public int x;
        public int y;
    }
}
