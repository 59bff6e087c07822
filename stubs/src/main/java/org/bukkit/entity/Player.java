// Stand-in for the Bukkit API: an online player of the stand-in host, holding the permission nodes it joined with.
// It prints each chat message it gets and each inventory it opens, and keeps them for tests to read.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final Inventory inventory;
	private final Inventory enderChest = new Inventory(InventoryType.ENDER_CHEST);
	private final Location location = new Location();

	/** Every chat message this player got, oldest first. */
	public final List<String> messages = new ArrayList<>();
	/** The inventory this player has open, or null. */
	public Inventory open;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		this.inventory = new Inventory(InventoryType.PLAYER, InventoryType.PLAYER.size, name);
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return true;
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public void openWorkbench(Location location, boolean force) {
		openInventory(new Inventory(InventoryType.WORKBENCH));
	}

	public void openEnchanting(Location location, boolean force) {
		openInventory(new Inventory(InventoryType.ENCHANTING));
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + name + "] opens " + inventory);
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
