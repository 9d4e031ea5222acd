package chat.command;

public abstract class GameScreen {
    public static MenuList primaryList;
    public static MenuList secondaryList;
    public static MenuList tertiaryList;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public abstract void update();

    public abstract void render(Graphics graphics);

    public static void cinitclone() {
        primaryList = new MenuList();
        secondaryList = new MenuList();
        tertiaryList = new MenuList();
        quaternaryList = new MenuList();
    }

    public static MenuList quaternaryList;

    public static void clears() {
        primaryList = null;
        secondaryList = null;
        tertiaryList = null;
        quaternaryList = null;
    }

}
