package game;

// Stands in for the game client: its config keys, read from the system properties.
public final class Config {

    public static String getValue(String key) {
        return System.getProperty(key);
    }
}
