/*
 * Holds an arena's name and two locations, set once by the constructor, with no accessors.
 */
package talvaza.me.wargames;

import org.bukkit.Location;

public class Arena {

	private String Name;
	private Location locationOne;
	private Location locationTwo;

	public Arena(String newName, Location newLocationOne,
			Location newLocationTwo) {
		Name = newName;
		locationOne = newLocationOne;
		locationTwo = newLocationTwo;
	}

}
