package app.command;

import java.util.Vector;

// Stands in for the game client: its list of menu entries (and of other things).
public class MenuList extends Vector {
}
