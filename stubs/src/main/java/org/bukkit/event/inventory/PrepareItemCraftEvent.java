// Stand-in for Bukkit's PrepareItemCraftEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.*;

public class PrepareItemCraftEvent {
	private final CraftingInventory inventory;
	private final InventoryView view;

	/**
	 * Bukkit's constructor also takes an isRepair flag.
	 */
	public PrepareItemCraftEvent(CraftingInventory inventory, InventoryView view) {
		this.inventory = inventory;
		this.view = view;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public InventoryView getView() {
		return view;
	}
}
