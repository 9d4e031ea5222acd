package milavel;

// Stands in for the game client: the player and what it holds.
public class Player {
    static Player local = new Player();
    public String name;
    public int x;
    public int y;
    public Skill location = new Skill();
    public ClassInfo classInfo = new ClassInfo();
    public Player pet;
    public MarkerRect marker;
    public MarkerRect npc;
    public Monster targetMonster;
    public Slot[] slots;

    public static Player getLocal() {
        return local;
    }

    public static class Skill {
        public int x;
        public int y;
        public int z;
        public int tickCount;
        public int stepCount;
        public Template info = new Template();
    }

    public static class Template {
        public int id;
        public int type;
    }

    public static class ClassInfo {
        public int classId;
    }

    public static class Slot {
        public Item info = new Item();
        public int count;
    }

    public static class Item {
        public short itemId;
        public int itemLevel;
    }
}
