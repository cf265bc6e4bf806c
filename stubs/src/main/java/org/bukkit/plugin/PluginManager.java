// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}
	public void disablePlugin(JavaPlugin plugin) {
		// Unlike Bukkit, this removes the plugin, so getPlugin then gives null.
		plugins.remove(plugin.getDescription().getName());
		plugin.onDisable();
	}
}
