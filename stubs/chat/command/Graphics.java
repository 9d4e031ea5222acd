package chat.command;

// Stands in for the game client's graphics: each drawn line is printed.
public class Graphics {
    private int color;

    public void setColor(int color) {
        this.color = color;
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        System.out.println("line " + x1 + "," + y1 + " -> " + x2 + "," + y2 + " color " + Integer.toHexString(this.color));
    }
}
