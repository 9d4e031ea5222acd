package app.command;

// Stands in for the game client: the player's state (other characters and the marker use the same class).
public class GameState {
    private static final GameState player = new GameState();
    public String name;
    public int x;
    public int y;
    public SkillState skillState = new SkillState();
    public GameState target;
    public GameState marker;
    public GameState partner;
    public Monster goal;
    public Job job = new Job();
    public Slot[] inventory;

    public static GameState getPlayer() {
        return player;
    }

    public static class SkillState {
        public Skill skill = new Skill();
        public int minDamage;
        public int maxDamage;
        public int attackSpeed;
        public int hits;
        public int combo;
    }

    public static class Skill {
        public int id;
        public int templateId;
    }

    public static class Job {
        public int id;
    }

    // A bag slot: the item and how many.
    public static class Slot {
        public Item item;
        public int quantity;

        public Slot(Item item, int quantity) {
            this.item = item;
            this.quantity = quantity;
        }
    }

    public static class Item {
        public short id;
        public int x;
        public int y;

        public Item(int id, int x, int y) {
            this.id = (short) id;
            this.x = x;
            this.y = y;
        }
    }
}
