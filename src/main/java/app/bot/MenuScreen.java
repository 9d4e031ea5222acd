package app.bot;

public abstract class MenuScreen {
    public static MenuList mainList;
    public static MenuList subList;
    public static MenuList extraList;
    public static MenuList tempList;

    static {
        Static.regClass(59);
        cinitclone();
    }


    public abstract void update();

    public abstract void paint(Graphics graphics);

    public static void cinitclone() {
        mainList = new MenuList();
        subList = new MenuList();
        extraList = new MenuList();
        tempList = new MenuList();
    }

    public static void clears() {
        mainList = null;
        subList = null;
        extraList = null;
        tempList = null;
    }
}
