// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	/**
	 * Loaded on construction; Bukkit loads it on first getConfig.
	 */
	FileConfiguration config = new FileConfiguration(this);

	public File getDataFolder() { return new File("plugins", Bukkit.plugin.get("name")); }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
