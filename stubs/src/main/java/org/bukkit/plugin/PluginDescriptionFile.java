// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.*;

public class PluginDescriptionFile {
	private final Map<String, Object> map;
	public PluginDescriptionFile(java.io.InputStream stream) {
		map = new org.yaml.snakeyaml.Yaml().load(stream);
	}
	public String getName() {
		return (String) map.get("name");
	}
	public String getMain() {
		return (String) map.get("main");
	}
	public List<String> getAuthors() {
		// Unlike Bukkit, this ignores the author key and gives null when there are no authors.
		return (List<String>) map.get("authors");
	}
}
