package app.game;

// Stands in for the game client: its graphics, printing each line drawn.
public class Graphics {

    private int color;

    public void setColor(final int color) {
        this.color = color;
    }

    public void drawLine(final int x1, final int y1, final int x2, final int y2) {
        System.out.println("line (" + x1 + ", " + y1 + ") - (" + x2 + ", " + y2 + ") color "
                + Integer.toHexString(this.color));
    }
}
