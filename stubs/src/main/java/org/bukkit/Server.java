// Stand-in for the Minecraft server and the Bukkit API's Server; not Bukkit.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads one plugin jar (or classes folder) as a server does, then reads lines from standard input:
 * "join NAME [PERMISSION ...]", "quit NAME", "NAME /COMMAND [ARGS ...]" and "/COMMAND [ARGS ...]".
 */
public class Server {
	private final CommandSender console = new CommandSender("CONSOLE", Set.of());
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	/**
	 * Only the exact name matches here, ignoring case. Bukkit's getPlayer also matches a player
	 * whose name starts with the given text.
	 */
	public Player getPlayer(String name)
	{
		return players.get(name.toLowerCase());
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try(InputStream in = loader.findResource("plugin.yml").openStream())
		{
			description = new Yaml().load(in);
		}
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		declared.forEach((name, command) -> server.commands.put(name, new Command(name, command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.enable(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;)
		{
			String[] words = line.trim().split("\\s+");
			if(words[0].equals("join") && words.length > 1)
			{
				server.players.put(words[1].toLowerCase(), new Player(words[1], Set.copyOf(Arrays.asList(words).subList(2, words.length))));
			}
			else if(words[0].equals("quit") && words.length > 1)
			{
				server.players.remove(words[1].toLowerCase());
			}
			else if(words[0].startsWith("/"))
			{
				server.dispatch(server.console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			}
			else if(server.getPlayer(words[0]) != null && words.length > 1 && words[1].startsWith("/"))
			{
				server.dispatch(server.getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
			else if(!line.isBlank())
			{
				System.out.println("Not understood (is the player online?): " + line);
			}
		}
	}

	private void dispatch(CommandSender sender, String label, String[] args)
	{
		Command command = commands.get(label.toLowerCase());
		if(command == null)
		{
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		command.execute(sender, label, args);
	}
}
