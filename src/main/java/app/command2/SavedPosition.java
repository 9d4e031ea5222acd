package app.command2;

// Three saved values (a skill's range, cooldown and mana, or a spot's x, y and map); x and y are the last position
// sent with packet 60.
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
