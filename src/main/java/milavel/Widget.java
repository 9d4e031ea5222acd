package milavel;

public abstract class Widget {
    public static MenuList primaryMenu;
    public static MenuList secondaryMenu;
    public static MenuList tertiaryMenu;
    public static MenuList quaternaryMenu;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public abstract void update();

    public abstract void draw(GameGraphics g);

    public static void cinitclone() {
        primaryMenu = new MenuList();
        secondaryMenu = new MenuList();
        tertiaryMenu = new MenuList();
        quaternaryMenu = new MenuList();
    }

    public static void clears() {
        primaryMenu = null;
        secondaryMenu = null;
        tertiaryMenu = null;
        quaternaryMenu = null;
    }
}
