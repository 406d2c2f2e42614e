// Stand-in for the Bukkit API's ChatColor; not Bukkit.
package org.bukkit;

public enum ChatColor {
	/**
	 * Four of Bukkit's colour codes only.
	 */
	BLACK('0'), DARK_GREEN('2'), DARK_RED('4'), GOLD('6');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
