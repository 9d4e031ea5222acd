package cheat;

public abstract class GameLayer {

	public static ItemList primaryList;
	public static ItemList secondaryList;
	public static ItemList tertiaryList;
	public static ItemList reserveList;

	static {
		Static.regClass(59);
		cinitclone();
	}

	public static void cinitclone() {
		primaryList = new ItemList();
		secondaryList = new ItemList();
		tertiaryList = new ItemList();
		reserveList = new ItemList();
	}

	public abstract void update();

	public abstract void paint(Painter painter);

	public static void clears() {
		primaryList = null;
		secondaryList = null;
		tertiaryList = null;
		reserveList = null;
	}
}
