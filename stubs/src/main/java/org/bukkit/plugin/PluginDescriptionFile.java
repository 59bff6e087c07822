// Stand-in for the Bukkit API: the parts of a plugin's plugin.yml that are used (version, main class, commands), read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final String version;
	private final String main;
	private final Map<String, List<String>> commands = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream yaml) {
		Map<String, Object> map = new Yaml().load(yaml);
		version = String.valueOf(map.get("version"));
		main = String.valueOf(map.get("main"));
		for (Map.Entry<String, Map<String, Object>> command : ((Map<String, Map<String, Object>>) map.get("commands")).entrySet()) {
			commands.put(command.getKey(), (List<String>) command.getValue().getOrDefault("aliases", List.of()));
		}
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	/** Each command's name with its aliases. */
	public Map<String, List<String>> getCommands() {
		return commands;
	}
}
