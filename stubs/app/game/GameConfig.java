package app.game;

// Stands in for the game client: the current map cell and zone.
public class GameConfig {

    public static short cellKey = 1;
    public static int zoneId = 3;
}
