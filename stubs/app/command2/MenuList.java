package app.command2;

import java.util.Vector;

// Stands in for the game client: a list of menu entries.
public class MenuList extends Vector {
}
