package cheat;

// Stand-in for the game client: its configuration keys, read from the system properties.
public final class Config {

	public static String getValue(String key) {
		return System.getProperty(key);
	}
}
