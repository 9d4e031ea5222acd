package app.command;

// Stands in for the game client: its configuration, read from the system properties.
public final class Config {

    public static String get(String key) {
        return System.getProperty(key);
    }
}
