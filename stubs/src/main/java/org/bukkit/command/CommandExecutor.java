// Stand-in for the Bukkit API: what a plugin registers to handle its command.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
