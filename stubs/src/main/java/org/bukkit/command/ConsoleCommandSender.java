// Stand-in for the Bukkit API: the server console of the stand-in host. It holds every permission node, prints each
// message it gets and keeps them for tests to read.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {

	/** Every message the console got, oldest first. */
	public final List<String> messages = new ArrayList<>();

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[CONSOLE] " + message);
	}

	@Override
	public boolean hasPermission(String node) {
		return true;
	}
}
