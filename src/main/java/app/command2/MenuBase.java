package app.command2;

public abstract class MenuBase
{
  public static MenuList tabMain;
  public static MenuList tabSecond;
  public static MenuList tabThird;
  public static MenuList tabFourth;
  
  static
  {
    Static.regClass(59);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    tabMain = new MenuList();
    tabSecond = new MenuList();
    tabThird = new MenuList();
    tabFourth = new MenuList();
  }
  
  public abstract void update();
  
  public abstract void paint(GameGraphics g);
  
  public static void clears()
  {
    tabMain = null;
    tabSecond = null;
    tabThird = null;
    tabFourth = null;
  }
}
