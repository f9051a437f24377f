// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class InventoryView {
	private final Player player;

	public InventoryView(Player player) {
		this.player = player;
	}

	/**
	 * Bukkit types the player as HumanEntity.
	 */
	public Player getPlayer() {
		return player;
	}
}
