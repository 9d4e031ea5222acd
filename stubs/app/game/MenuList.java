package app.game;

import java.util.Vector;

// Stands in for the game client: a list of menu items.
public class MenuList extends Vector {
}
