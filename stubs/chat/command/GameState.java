/*
 * getInstance returns one shared player state, which main.world fills; its fields stay zero or
 * null until then.
 */
package chat.command;

// Stands in for the game client's player and world state.
public final class GameState {
    private static final GameState instance = new GameState();
    public int x;
    public int y;
    public String name;
    public final Skill mySkill = new Skill();
    public final ClassInfo classInfo = new ClassInfo();
    public Person focusChar;
    public Marker focusMarker;
    public Spot focusPoint;
    public Monster focusMob;
    public Item[] items;

    public static GameState getInstance() {
        return instance;
    }

    public static final class Skill {
        public final Template template = new Template();
        public int range;
        public int coolDown;
        public int manaUse;
        public long lastUseTime;
        public int coolDownLeft;
    }

    public static final class Template {
        public int id;
        public int type;
    }

    public static final class ClassInfo {
        public int id;
    }

    public static class Spot {
        public int x;
        public int y;
    }

    public static final class Person extends Spot {
        public String name;
    }

    public static final class Item {
        public final ItemTemplate template = new ItemTemplate();
        public final Spot skill = new Spot();
        public int count;
    }

    public static final class ItemTemplate {
        public short id;
    }
}
