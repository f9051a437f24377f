// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, MOB_SPAWNER, IRON_FENCE, DIAMOND_PICKAXE, BLAZE_ROD, PRISMARINE_CRYSTALS
}
