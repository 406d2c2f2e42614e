/*
 * Checks whether a player with a given name is online, using a plugin reference that the
 * constructor stores statically.
 */
package talvaza.me.wargames;

import org.bukkit.entity.Player;

public class Meathods {

	
	private static WarGames plugin;
	public Meathods(WarGames warGames)
	{
		plugin = warGames;
	}
	public static boolean isPlayerOnline(String p)
	{
		for(@SuppressWarnings("deprecation") Player player : plugin.getServer().getOnlinePlayers())
		{
			if(player.getName().equalsIgnoreCase(p))
			{
				return true;
			}
		}
		return false;
	}
	
}
