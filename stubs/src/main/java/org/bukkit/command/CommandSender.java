// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
	/**
	 * Grants every permission; in Bukkit this method has no default body.
	 */
	default boolean hasPermission(String permission) { return true; }
	void sendMessage(String message);
}
