// Stand-in for the Bukkit API's JavaPlugin; not Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private Server server;

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	public Command getCommand(String name)
	{
		return server.getCommand(name);
	}

	/**
	 * Called by the stand-in server once it has created the plugin.
	 */
	public final void enable(Server server)
	{
		this.server = server;
		onEnable();
	}
}
