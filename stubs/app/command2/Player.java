package app.command2;

// Stands in for the game client: the player's character, its skill, bag and what it has focused.
public class Player {
    private static Player instance = new Player();
    public int x;
    public int y;
    public String name;
    public Skill selectedSkill = new Skill();
    public Item[] items;
    public Char focusedChar;
    public SkillTable focusTarget;
    public Spot focusedItem;
    public Monster focusedMonster;
    public Profile profile = new Profile();

    public static Player getInstance() {
        return instance;
    }

    public static class Template {
        public short id;
        public int type;
    }

    public static class Skill {
        public Template template = new Template();
        public int range;
        public int coolDown;
        public int manaUse;
        public long lastUseTime;
        public int useCount;
    }

    public static class Item {
        public Template template = new Template();
        public int quantity;
    }

    public static class Spot {
        public int x;
        public int y;
    }

    public static class Char extends Spot {
        public String name;
    }

    public static class Profile {
        public int classId;
    }
}
