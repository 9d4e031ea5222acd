package app.chat;

// Stands in for the game client's configuration: each key is a system property.
public final class Config {

	public static String getValue(String key) {
		return System.getProperty(key);
	}
}
