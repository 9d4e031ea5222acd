package app.chat;

public abstract class MenuView {

	public static MenuList mainItems;
	public static MenuList skillItems;
	public static MenuList chatItems;
	public static MenuList settingItems;

	static {
		Static.regClass(59);
		cinitclone();
	}

	public abstract void update();

	public abstract void draw(Painter g);

	public static void cinitclone() {
		mainItems = new MenuList();
		skillItems = new MenuList();
		chatItems = new MenuList();
		settingItems = new MenuList();
	}

	public static void clears() {
		mainItems = null;
		skillItems = null;
		chatItems = null;
		settingItems = null;
	}
}
