package chat.command;

import java.util.Vector;

// Stands in for the game client's list of menu items.
public class MenuList extends Vector {
}
