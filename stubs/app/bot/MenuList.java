package app.bot;

import java.util.Vector;

// Stand-in for the game client: a list of menu entries (or of any other objects).
public class MenuList extends Vector {
}
