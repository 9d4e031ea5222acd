package app.game;

// Stands in for the game client: a character, the hero or the one in focus.
public class GameState {

    static GameState player;
    public int x;
    public int y;
    public String name;
    public Stats stats = new Stats();
    public Job job = new Job();
    public GameState target;
    public Marker marker;
    public Marker spawn;
    public Monster targetMonster;
    public Slot[] inventory;
    public Slot[] slots;

    public static GameState getPlayer() {
        return player;
    }

    public static class Stats {
        public Skill character = new Skill();
        public int radius;
        public int interval;
        public int limit;
        public int killCount;
        public int hitCount;
    }

    public static class Skill {
        public int id;
        public int skillId;
    }

    public static class Job {
        public int id;
    }

    public static class Slot {
        public int count;
        public Template item;
        public Template info;

        public Slot(final int id, final int count, final int row, final int col) {
            this.count = count;
            this.item = this.info = new Template();
            this.info.id = (short) id;
            this.item.row = row;
            this.item.col = col;
        }
    }

    public static class Template {
        public short id;
        public int row;
        public int col;
    }
}
