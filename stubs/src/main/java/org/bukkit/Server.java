// Stand-in for Bukkit's Server.
package org.bukkit;

public interface Server {
	org.bukkit.plugin.PluginManager getPluginManager();
}
