package unnamed;

// Stands in for the game client's texts.
public final class Constants {
	public static String attackTriggerSuffix = " thách đấu bạn";
}
