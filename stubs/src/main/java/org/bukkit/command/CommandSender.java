// Stand-in for the Bukkit API's CommandSender; not Bukkit.
package org.bukkit.command;

import java.util.Set;

/**
 * Someone who types commands: prints each message sent to them as "NAME: message".
 */
public class CommandSender {
	private final String name;
	private final Set<String> permissions;

	public CommandSender(String name, Set<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public String getName()
	{
		return name;
	}

	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}

	public void sendMessage(String message)
	{
		// Goes to standard output, not a game client.
		System.out.println(name + ": " + message);
	}
}
