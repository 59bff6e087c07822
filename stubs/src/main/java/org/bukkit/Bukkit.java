// Stand-in for the Bukkit API: only what the plugin parts call, backed by the stand-in host (stubs.Host).
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {

	/** The host's online players, by lower-case name. */
	public static final Map<String, Player> players = new HashMap<>();

	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(InventoryType.CHEST, size, title);
	}

	public static Inventory createInventory(Player holder, InventoryType type) {
		return new Inventory(type);
	}
}
