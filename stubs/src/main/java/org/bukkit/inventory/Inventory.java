// Stand-in for the Bukkit API: an inventory is only its type, size and title here; it holds no items.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

	private final InventoryType type;
	private final int size;
	private final String title;

	public Inventory(InventoryType type, int size, String title) {
		this.type = type;
		this.size = size;
		this.title = title;
	}

	public Inventory(InventoryType type) {
		this(type, type.size, type.title);
	}

	public InventoryType getType() {
		return type;
	}

	public int getSize() {
		return size;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public String toString() {
		return type + ", " + size + " slots, \"" + title + "\"";
	}
}
