// Stand-in for the Bukkit API: the one chat colour the plugin parts use.
package org.bukkit;

public enum ChatColor {
	GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
