// Stand-in for Bukkit's SpawnEgg; nothing reads its mob.
package org.bukkit.material;

import org.bukkit.entity.EntityType;

public class SpawnEgg {
	public void setSpawnedType(EntityType type) {
	}
}
