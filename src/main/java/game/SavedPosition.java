package game;

/**
 * A saved position; x/y also hold the player's position at the last packet 60.
 */
public final class SavedPosition {

    public static int x;
    public static int y;

    public int first;
    public int second;
    public int third;

    public SavedPosition(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
