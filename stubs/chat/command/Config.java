package chat.command;

// Stands in for the game client's configuration: a key's value is the system property of that name.
public final class Config {
    public static String get(String key) {
        return System.getProperty(key);
    }
}
