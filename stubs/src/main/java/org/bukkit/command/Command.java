// Stand-in for the Bukkit API's Command; not Bukkit.
package org.bukkit.command;

/**
 * A command that plugin.yml declares, run by the executor that the plugin sets.
 */
public class Command {
	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage)
	{
		this.name = name;
		this.usage = usage;
	}

	public String getName()
	{
		return name;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	/**
	 * When the executor returns false, the sender gets the usage line for the label typed.
	 */
	public void execute(CommandSender sender, String label, String[] args)
	{
		// An unset executor throws; Bukkit's defaults to the plugin.
		if(!executor.onCommand(sender, this, label, args))
		{
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
