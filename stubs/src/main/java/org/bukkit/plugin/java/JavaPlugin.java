// Stand-in for the Bukkit API: the base of a plugin's main class; the stand-in host calls init, then onEnable.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private PluginDescriptionFile description;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public final void init(PluginDescriptionFile description) {
		this.description = description;
		for (String name : description.getCommands().keySet()) {
			commands.put(name, new PluginCommand(name));
		}
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** The command plugin.yml declares under this name, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
