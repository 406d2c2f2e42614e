// Stand-in for the Bukkit API's Location; not Bukkit.
package org.bukkit;

/**
 * Empty here; Bukkit's holds a world and coordinates.
 */
public class Location {
}
