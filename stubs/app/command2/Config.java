package app.command2;

// Stands in for the game client: its settings (system properties) and the current zone.
public class Config {
    public static int zoneId;

    public static String getValue(String key) {
        return System.getProperty(key);
    }
}
