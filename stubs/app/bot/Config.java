package app.bot;

// Stand-in for the game client: its settings, read here from the system properties.
public final class Config {

    public static String getValue(String key) {
        return System.getProperty(key);
    }
}
