// Stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static PluginManager pluginManager = new PluginManager();

	public static Server getServer() {
		return Bukkit::getPluginManager;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}
}
