// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	File file;
	Map<String, String> defaults, values = new LinkedHashMap<>();

	public FileConfiguration(JavaPlugin plugin) {
		file = new File(plugin.getDataFolder(), "config.yml");
		defaults = new Yaml().load(plugin.getClass().getResourceAsStream("/config.yml"));
		try (Reader in = new FileReader(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			// not saved yet
		}
	}

	public String getString(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public FileConfiguration options() { return this; }
	/**
	 * Copies the defaults in at once and ignores false; Bukkit's version only sets an option flag.
	 */
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			out.write(new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
