package milavel;

// Stands in for the game client: its config, read from the system properties.
public final class Config {

    public static String get(String key) {
        return System.getProperty(key);
    }
}
