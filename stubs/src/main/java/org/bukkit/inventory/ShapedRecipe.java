// Stand-in for Bukkit's ShapedRecipe: three rows of three, a space for an empty slot.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<Character, Material>();
	private String[] rows;

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public void shape(String... rows) {
		this.rows = rows;
	}

	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
	}

	public ItemStack getResult() {
		return result;
	}

	// Whether nine slots, row by row, hold the ingredients in place.
	public boolean matches(Material[] grid) {
		for (int i = 0; i < 9; i++) {
			if (ingredients.get(rows[i / 3].charAt(i % 3)) != grid[i]) {
				return false;
			}
		}
		return true;
	}
}
