package cheat;

// Stand-in for the game client: its own texts.
public final class Texts {

	public static String[] titles = { "Thông báo" };
	public static String confirm = "Đồng ý";
	public static String invalidNumber = "Số không hợp lệ";
	public static String attackSuffix = " thách đấu bạn";
}
