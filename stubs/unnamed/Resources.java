package unnamed;

// Stands in for the game client's resources and texts.
public final class Resources {
	public static String[] icons = { "icon0" };
	public static String okLabel = "OK";
	public static String invalidNumber = "Số không hợp lệ";
}
