// Bukkit API stand-in; main is a console server stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static Map<String, String> plugin;
	static Listener listener;

	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Keeps only the last listener; Bukkit registers every one.
	 */
	public void registerEvents(Listener l, JavaPlugin p) { listener = l; }
	public static void broadcastMessage(String message) { System.out.println(message); }

	public static void main(String[] operators) throws Exception {
		plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin main = (JavaPlugin) Class.forName(plugin.get("main")).getConstructor().newInstance();
		main.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String name = in.next(), text = in.nextLine().trim();
			Player p = new Player(name, List.of(operators).contains(name));
			if (text.startsWith("/")) {
				String[] words = text.substring(1).split(" ");
				if (!main.onCommand(name.equals("console") ? System.out::println : p, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length))) p.sendMessage("/" + words[0]);
				continue;
			}
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, text);
			for (var m : listener.getClass().getMethods()) {
				// Invokes each @EventHandler method with the chat event, ignoring its parameter
				// type, unlike Bukkit.
				if (m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, e);
			}
			if (!e.isCancelled()) broadcastMessage("<" + name + "> " + text);
		}
		main.onDisable();
	}
}
