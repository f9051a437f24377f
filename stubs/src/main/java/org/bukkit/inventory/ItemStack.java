// Stand-in for Bukkit's ItemStack; its meta goes in and out as copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemStack(Material type, int amount) {
		// Ignores the amount, unlike Bukkit.
		this(type);
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		// Bukkit throws for unsuitable enchantments; this stub checks nothing.
		meta.getEnchants().put(enchantment, level);
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return meta.getEnchants().containsKey(enchantment);
	}

	public String toString() {
		return type + " " + meta.getDisplayName();
	}
}
