package app.chat;

// Stands in for the game client's texts.
public final class Constants {
	public static String attackSuffix = " thách đấu bạn";
}
