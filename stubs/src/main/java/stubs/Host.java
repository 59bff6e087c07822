// Stand-in for the Bukkit server's part, not a server: it loads one plugin by its plugin.yml, enables it, lets
// players join and type commands read from standard input, and disables the plugin at the end of input.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Host {

	private final JavaPlugin plugin;
	/** Types the commands of input lines that start with "console". */
	public final ConsoleCommandSender console = new ConsoleCommandSender();

	/** Loads the plugin whose plugin.yml the loader finds, and enables it. */
	public Host(ClassLoader loader) throws Exception {
		Bukkit.players.clear();
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, Set.copyOf(Arrays.asList(permissions)));
		Bukkit.players.put(name.toLowerCase(), player);
		return player;
	}

	/** Runs one input line: "join NAME [permission ...]" or "NAME /command [args ...]", where NAME may be console. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		if (words[0].equals("join")) {
			join(words[1], Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayer(words[0]);
		if (sender == null) {
			System.out.println("No player " + words[0] + " is online.");
			return;
		}
		String label = words[1].substring(words[1].startsWith("/") ? 1 : 0);
		for (Map.Entry<String, List<String>> command : plugin.getDescription().getCommands().entrySet()) {
			if (command.getKey().equalsIgnoreCase(label) || command.getValue().stream().anyMatch(label::equalsIgnoreCase)) {
				plugin.getCommand(command.getKey()).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
				return;
			}
		}
		System.out.println("Unknown command: /" + label);
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			host.run(line);
		}
		host.stop();
	}
}
