// Stand-in for the Bukkit server: main loads the plugins and runs typed commands.
package org.bukkit;

import java.net.URL;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static PluginManager pluginManager;
	public static Server getServer() {
		return Bukkit::getPluginManager;
	}
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static CommandSender getConsoleSender() {
		return System.out::println;
	}
	public static void main(String[] args) throws Exception {
		pluginManager = new PluginManager();
		for (URL url : Collections.list(Bukkit.class.getClassLoader().getResources("plugin.yml"))) {
			PluginDescriptionFile description = new PluginDescriptionFile(url.openStream());
			JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
			plugin.init(description);
			pluginManager.plugins.put(description.getName(), plugin);
		}
		new ArrayList<>(pluginManager.plugins.values()).forEach(JavaPlugin::onEnable);
		CraftPlayer player = new CraftPlayer(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.replaceFirst("^/", "").split(" ");
			for (JavaPlugin plugin : pluginManager.plugins.values()) {
				// Unlike Bukkit, every line goes to every executor plugin with an empty Command,
				// whether the plugin registered that label or not, and the server itself sends no
				// unknown-command reply.
				if (plugin instanceof CommandExecutor) ((CommandExecutor) plugin).onCommand(line.startsWith("/") ? player : getConsoleSender(), new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		new ArrayList<>(pluginManager.plugins.values()).forEach(pluginManager::disablePlugin);
	}
}
