// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.inventory.ItemStack;

public class World {
	public final List<ItemStack> drops = new ArrayList<ItemStack>();

	/**
	 * Bukkit returns the spawned Item; this stub only records the stack.
	 */
	public void dropItemNaturally(Location location, ItemStack item) {
		drops.add(item);
	}
}
