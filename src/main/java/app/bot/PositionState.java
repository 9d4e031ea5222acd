package app.bot;

public class PositionState {
    // the hero's position when the last move was written
    public static int x;
    public static int y;
    public int first;
    public int second;
    public int third;

    public PositionState(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
