package game;

/**
 * Abstract screen with shared menu lists.
 */
public abstract class GameScreen {

    public static MenuList pageMenu;

    public static MenuList sideMenu;

    public static MenuList subMenu;

    public static MenuList popupMenu;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
        pageMenu = new MenuList();
        sideMenu = new MenuList();
        subMenu = new MenuList();
        popupMenu = new MenuList();
    }

    public abstract void update();

    public abstract void render(GameGraphics g);

    public static void clears() {
        pageMenu = null;
        sideMenu = null;
        subMenu = null;
        popupMenu = null;
    }
}
