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

	// Minecraft's name for the mob: MUSHROOM_COW gives "MushroomCow", but three differ.
	public String getCreatureTypeName() {
		StringBuilder name = new StringBuilder();
		for (String word : spawnedType.name().split("_")) {
			name.append(word.charAt(0)).append(word.substring(1).toLowerCase());
		}
		return name.toString().replace("MagmaCube", "LavaSlime").replace("IronGolem", "VillagerGolem")
				.replace("Ocelot", "Ozelot");
	}

	/**
	 * Always writes back, returning nothing; Bukkit's returns a boolean and can refuse.
	 */
	public void update() {
		block.spawnedType = spawnedType;
	}
}
