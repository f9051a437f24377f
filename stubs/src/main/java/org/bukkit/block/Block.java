// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.entity.EntityType;

public class Block {
	public Material type = Material.AIR;
	// A spawner's mob; PIG is Minecraft's default.
	public EntityType spawnedType = EntityType.PIG;

	public Material getType() {
		return type;
	}

	public Location getLocation() {
		return new Location();
	}

	public BlockState getState() {
		return new CreatureSpawner(this);
	}
}
