package milavel;

import java.util.Vector;

// Stands in for the game client: its list of menu entries.
public class MenuList extends Vector {
}
