/*
 * Plugin entry point: on enable it sets the static plugin references in Logger, before its first
 * call, and in Meathods, then binds the player and admin executors.
 */
package talvaza.me.wargames;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class WarGames extends JavaPlugin {
	
	@Override
	public void onEnable()
	{
    	new Logger(this);
		Logger.getLogger(ChatColor.DARK_GREEN + "War Games Starting!");
    	new Meathods(this);
    	// wgu is for players, wga for admins.
    	getCommand("wgu").setExecutor(new PlayerCommands(this));
    	getCommand("wga").setExecutor(new AdminCommands(this));
	}

}
