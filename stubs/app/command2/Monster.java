package app.command2;

// Stands in for the game client: a monster or NPC on the map (status 15 = dead).
public class Monster {
    public Player.Template template = new Player.Template();
    public int x;
    public int y;
    public int status;
}
