package game;

import java.util.Vector;

// Stands in for the game client: its list type, for menus and the network client's pending packets.
public class MenuList extends Vector {
}
