/*
 * Handles the player command: with no arguments it prints help, and the challenge, accept and deny
 * subcommands share one map of pending challenges. A challenge records the challenger under the
 * challenged player's name. Accept or deny by that player checks the named challenger against the
 * map and confirms they are online. It then notifies them and removes the entry. Join and leave
 * only reply with a notice, and any unmatched input returns false, which Bukkit reports as the
 * usage text.
 */
package talvaza.me.wargames;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerCommands implements CommandExecutor {

	private WarGames plugin;
	/**
	 * Pending challenges keyed by the challenged player's name, with the challenger's name as the
	 * value; each challenged player has one entry, so a newer challenge replaces an older one.
	 */
	private HashMap<String, String> playerChallenge = new HashMap<String, String>();
	public PlayerCommands(WarGames main)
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
			if(cmd.getName().equalsIgnoreCase("wgu"))
			{
				// Without the help permission, an empty command falls through to return false
				// instead of printing help.
				if(args.length == 0 && sender.hasPermission("wgu.help"))
				{
					sender.sendMessage(ChatColor.BLACK + "-----" + ChatColor.GOLD + "War Games User" + ChatColor.BLACK + "-----");
					sender.sendMessage(ChatColor.GOLD + "/wgu challenge [Player|Team|Kingdom] [Name]");
					sender.sendMessage(ChatColor.GOLD + "/wgu");
					sender.sendMessage(ChatColor.GOLD + "/wgu accept [Challenge|Invite] [Name]");
					sender.sendMessage(ChatColor.GOLD + "/wgu deny [Challenge|Invite] [Name]");
					sender.sendMessage(ChatColor.GOLD + "/wgu join [Team|Kingdom] [Name]");
					sender.sendMessage(ChatColor.GOLD + "/wgu leave [Team|Kingdom]");
					sender.sendMessage(ChatColor.BLACK + "------------------------");
					return true;
				}
				else if(args.length == 0)
				{
					return false;
				}
				else if(args[0].equalsIgnoreCase("challenge"))
				{
					if(sender.hasPermission("wgu.challenge") && args.length == 3)
					{
						if(args[1].equalsIgnoreCase("player"))
						{
							if(Meathods.isPlayerOnline(args[2]))
							{
								Player challenged = plugin.getServer().getPlayer(args[2]);
								// Example: Alice runs /wgu challenge player bob, so the map gets
								// Bob -> Alice under Bob's exact name, which the later lookups by
								// sender name rely on.
								playerChallenge.put(challenged.getName(), sender.getName());
								challenged.sendMessage("The Player " + sender.getName() + " Has Challenged you!");
								challenged.sendMessage("Type [/wgu accept challenge " + sender.getName() + "] to accept.");
								return true;
							}
						}
					}
					return false;
				}
				else if(args[0].equalsIgnoreCase("accept"))
				{
					if(sender.hasPermission("wgu.confirm") && args.length == 3)
					{
						if(args[1].equalsIgnoreCase("challenge"))
						{
							// With no pending challenge, get returns null and
							// equalsIgnoreCase(null) is false, so the command returns false; the
							// name match ignores case.
							if(args[2].equalsIgnoreCase(playerChallenge.get(sender.getName())))
							{
								if(Meathods.isPlayerOnline(args[2]))
								{
									Player p = plugin.getServer().getPlayer(args[2]);
									p.sendMessage(sender.getName() + ": Challenge Accepted!");
									// TODO Accept Code Goes Here
									playerChallenge.remove(sender.getName());
									return true;
								}								
								// If the challenger has gone offline, the entry stays in the map.
								return false;
							}
							return false;
						}
						return false;
					}
					return false;
				}
				else if(args[0].equalsIgnoreCase("deny"))
				{
					if(sender.hasPermission("wgu.confirm") && args.length == 3)
					{
						if(args[1].equalsIgnoreCase("challenge"))
						{
							// Same checks as accept; only the message to the challenger differs.
							if(args[2].equalsIgnoreCase(playerChallenge.get(sender.getName())))
							{
								if(Meathods.isPlayerOnline(args[2]))
								{
									Player p = plugin.getServer().getPlayer(args[2]);
									p.sendMessage(sender.getName() + ChatColor.DARK_RED + ": Challenge Denied!");
									playerChallenge.remove(sender.getName());
									return true;
								}								
								return false;
							}
							return false;
						}
						return false;
					}
					return false;
				}
			}
			// Reached when no earlier branch returned, for example /wgu join; join needs three
			// arguments and leave needs two, and both only send a notice.
			if(args[0].equalsIgnoreCase("join"))
			{
				if(sender.hasPermission("wgu.join") && args.length == 3)
				{
					// TODO Join Code goes here
					sender.sendMessage("Not Implemented Yet!");
					return true;
				}
				return false;
			}
			else if(args[0].equalsIgnoreCase("leave"))
			{
				if(sender.hasPermission("wgu.leave") && args.length == 2)
				{
					// TODO Leave Code Here
					sender.sendMessage("Not Implemented Yet!");
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}

}
