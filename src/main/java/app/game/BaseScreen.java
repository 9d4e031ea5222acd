package app.game;

public abstract class BaseScreen {

    public static MenuList mainList;
    public static MenuList secondList;
    public static MenuList thirdList;
    public static MenuList fourthList;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
        mainList = new MenuList();
        secondList = new MenuList();
        thirdList = new MenuList();
        fourthList = new MenuList();
    }

    public abstract void tick();

    public abstract void paint(final Graphics graphics);

    public static void clears() {
        mainList = null;
        secondList = null;
        thirdList = null;
        fourthList = null;
    }
}
