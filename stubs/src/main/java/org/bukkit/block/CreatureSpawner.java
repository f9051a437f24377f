// Stand-in for Bukkit's CreatureSpawner.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
	private final Block block;
	private EntityType spawnedType;

	CreatureSpawner(Block block) {
		this.block = block;
		spawnedType = block.spawnedType;
	}

	public EntityType getSpawnedType() {
		return spawnedType;
	}

	public void setSpawnedType(EntityType type) {
		spawnedType = type;
	}

	// The type's words capitalised and run together: MUSHROOM_COW gives "MushroomCow".
	public String getCreatureTypeName() {
		StringBuilder name = new StringBuilder();
		for (String word : spawnedType.name().split("_")) {
			name.append(word.charAt(0)).append(word.substring(1).toLowerCase());
		}
		return name.toString();
	}

	public void update() {
		block.spawnedType = spawnedType;
	}
}
