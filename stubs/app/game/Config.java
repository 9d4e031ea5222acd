package app.game;

// Stands in for the game client: its settings, read from system properties.
public class Config {

    public static String getValue(final String key) {
        return System.getProperty(key);
    }
}
