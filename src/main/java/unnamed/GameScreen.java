package unnamed;

/**
 * GameScreen - Base class for game screens
 */

public abstract class GameScreen {

    public static MenuList listFirst;
    public static MenuList listSecond;
    public static MenuList listThird;
    public static MenuList listFourth;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public abstract void update();
    public abstract void draw(Painter g);

    public static void clears() {
        listFirst = null;
        listSecond = null;
        listThird = null;
        listFourth = null;
    }

    public static void cinitclone() {
        listFirst = new MenuList();
        listSecond = new MenuList();
        listThird = new MenuList();
        listFourth = new MenuList();
    }
}
