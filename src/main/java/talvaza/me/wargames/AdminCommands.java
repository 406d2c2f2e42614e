/*
 * Registered as the executor for the admin command; every branch returns false, whatever the
 * sender, which Bukkit treats as a usage error.
 */
package talvaza.me.wargames;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminCommands implements CommandExecutor {

	private WarGames plugin;
	public AdminCommands(WarGames main)
	{
		this.setPlugin(main);
	}
	
	public void setPlugin(WarGames plugin)
	{
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player)
		{
			if(cmd.getName().equalsIgnoreCase("wga"))
			{
				return false;
			}
			else
			{
				return false;
			}
		}
		return false;
	}

}
