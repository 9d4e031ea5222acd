package app.command;

public abstract class BaseMenu
{
    public static MenuList mainItems;
    public static MenuList subItems;
    public static MenuList extraItems;
    public static MenuList tailItems;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public abstract void paint(final Graphics graphics);

    public abstract void refresh();

    public static void cinitclone()
    {
        mainItems = new MenuList();
        subItems = new MenuList();
        extraItems = new MenuList();
        tailItems = new MenuList();
    }

    public static void clears() {
        subItems = null;
        mainItems = null;
        extraItems = null;
        tailItems = null;
    }
}
