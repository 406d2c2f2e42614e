/*
 * Prints prefixed console messages through a static plugin reference that the constructor must set
 * before getLogger is called.
 */
package talvaza.me.wargames;

public class Logger {

	
	private static WarGames plugin;
	
	public Logger(WarGames main)
	{
		plugin = main;
	}
	public static void getLogger(String msg)
	{
		plugin.getServer().getConsoleSender().sendMessage("[WarGames] " + msg);
	}
	
}
