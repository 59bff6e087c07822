// Stand-in for the Bukkit API: the kinds of inventory the plugin parts open, with their usual size and title.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27, "Chest"),
	WORKBENCH(10, "Crafting"),
	ENCHANTING(2, "Enchanting"),
	ENDER_CHEST(27, "Ender Chest"),
	PLAYER(41, "Player"),
	FURNACE(3, "Furnace"),
	BREWING(5, "Brewing");

	public final int size;
	public final String title;

	InventoryType(int size, String title) {
		this.size = size;
		this.title = title;
	}
}
