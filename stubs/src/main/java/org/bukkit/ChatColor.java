// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {

	/**
	 * Converts only lowercase codes; Bukkit also accepts uppercase letters.
	 */
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll(code + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
