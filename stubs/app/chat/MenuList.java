package app.chat;

import java.util.Vector;

// Stands in for the game client's list of menu items.
public final class MenuList extends Vector {
}
