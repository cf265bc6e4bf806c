// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private PluginDescriptionFile description;
	public final void init(PluginDescriptionFile description) {
		this.description = description;
	}
	public PluginDescriptionFile getDescription() {
		return description;
	}
	public File getDataFolder() {
		// This path is resolved against the working directory, not the plugin jar's folder as in
		// Bukkit.
		return new File("plugins", description.getName());
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
}
