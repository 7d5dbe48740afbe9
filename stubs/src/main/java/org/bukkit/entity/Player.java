// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {

	/**
	 * Ignores the permission name and returns op status; Bukkit checks the permission.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
