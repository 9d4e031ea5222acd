package app.chat;

// Stands in for the game client's resources and texts.
public final class Res {
	public static String[] icons = { "icon0" };
	public static String confirm = "OK";
	public static String invalidNumber = "Số không hợp lệ";
}
