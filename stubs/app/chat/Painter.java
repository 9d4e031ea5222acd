package app.chat;

// Stands in for the game client's graphics: each line drawn is printed.
public class Painter {
	private int color;

	public void setColor(int color) {
		this.color = color;
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		System.out.println("line (" + x1 + "," + y1 + ")-(" + x2 + "," + y2 + ") color " + Integer.toHexString(this.color));
	}
}
