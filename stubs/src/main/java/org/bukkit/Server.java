// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's addRecipe returns a boolean; this one returns nothing.
	 */
	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	// A crafting table: nine slots, null for empty; returns the result slot.
	public ItemStack craft(Player player, Material... grid) throws Exception {
		CraftingInventory inventory = new CraftingInventory();
		for (ShapedRecipe recipe : recipes) {
			if (recipe.matches(grid)) {
				inventory.setResult(recipe.getResult());
				break;
			}
		}
		pluginManager.callEvent(new PrepareItemCraftEvent(inventory, new InventoryView(player)));
		return inventory.getResult();
	}
}
