/*
 * Bukkit plugin that lets holders of chatutils.admin clear the chat or mute it for everyone else,
 * and filters chat against a configured word list. The commands flip the shared static chat flag,
 * which the asynchronous chat listener reads to cancel messages. Message strings from the config
 * are translated from & colour codes before they are sent.
 */
package me.DalraRel.ChatUtils;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {


	FileConfiguration config;
	File cfile;

	public static String replaceColors(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	/**
	 * These are read once, when the plugin object is constructed and before onEnable copies
	 * defaults, so later config changes are not seen here; BadWords is re-read for each chat word
	 * instead.
	 */
	String PermissionMessage = getConfig().getString("PermissionMessage");
	String ChatCleared = getConfig().getString("ChatCleared");
	String ChatEnabled = getConfig().getString("ChatEnabled");
	String ChatDisabled = getConfig().getString("ChatDisabled");
	String PermissionChatDisabled = getConfig().getString("PermissionChatDisabled");
	String BadWords = getConfig().getString("BadWords");
	String BadWordsMessage = getConfig().getString("BadWordsMessage");




	/**
	 * True means chat is muted for non-admins; it starts unmuted and is static, so the command and
	 * the listener share it.
	 */
	public static boolean chat = false;
	public void onEnable() {
		System.out.println("[ChatUtils] Plugin activated !");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		this.config = getConfig();      
		this.config.options().copyDefaults(true);
		saveConfig();
		this.cfile = new File(getDataFolder(), "config.yml");
	}
	public void onDisable() {
		System.out.println("[ChatUtils] Plugin desactivated !");
	}

	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		//Commandes

		if ((command.getName().equalsIgnoreCase("cchat"))) {
			if (p.hasPermission("chatutils.admin")) {
				// 150 blank broadcasts push earlier lines out of view in each client's chat
				// window.
				for (int i = 0; i < 150; i++) {
					Bukkit.broadcastMessage(" ");
				}

				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', ChatCleared));

				return true;
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', PermissionMessage));
			}
		}

		if (command.getName().equalsIgnoreCase("chat")) { 
			if (!p.hasPermission("chatutils.admin")) {  

				p.sendMessage(ChatColor.translateAlternateColorCodes('&', PermissionMessage));
				return true;
			}
			// Flips the mute state and announces the new state to all players.
			if (chat == true) {
				chat = false;
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', ChatEnabled));
			} else {
				chat = true;
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', ChatDisabled));
			}
		}
		return true;
	}






	//Events

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		if(chat == true && !p.hasPermission("chatutils.admin")) {
			e.setCancelled(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', PermissionChatDisabled));

		}
		String[] words = e.getMessage().split(" ");
	for (String word : words) {
		// Admins skip the word filter entirely; the check sits inside the loop, so it runs on the
		// first word.
		if(p.hasPermission("chatutils.admin")) {
			return;
	  }
		// Matches whole space-separated words exactly and case-sensitively; with BadWords
		// "foo,bar", "hi foo" is cancelled but "hi Foo" or "foo!" is not.
		if(List.of(this.getConfig().getString("BadWords").split(",")).contains(word)){
		  e.setCancelled(true);
		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', BadWordsMessage));
		  }
	}
	}
}
