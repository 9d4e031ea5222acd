package app.bot;

// Stand-in for the game client: the player's state.
public class Hero {
    private static final Hero instance = new Hero();
    public int x;
    public int y;
    public String name;
    public Item[] items;
    public Skill mySkill = new Skill();
    public Char focusedChar;
    public SkillBar focusedObject;
    public Char focusedNpc;
    public Monster focusedMonster;
    public Job charClass = new Job();

    public static Hero getInstance() {
        return instance;
    }

    // a bag slot
    public static class Item {
        public int count;
        public ItemTemplate template;
        public ItemTemplate info;

        public Item(int id, int count) {
            this.template = this.info = new ItemTemplate();
            this.template.id = this.template.iconId = (short)id;
            this.count = count;
        }
    }

    public static class ItemTemplate {
        public short id;
        public short iconId;
        public short iconIndex;
    }

    public static class Skill {
        public SkillTemplate template = new SkillTemplate();
        public int rangeX;
        public int rangeY;
        public int maxTargets;
        public long lastUseTime;
        public int useCounter;
    }

    public static class SkillTemplate {
        public int templateId;
        public int id;
    }

    // another character on the map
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

    public static class Job {
        public int id;
    }
}
