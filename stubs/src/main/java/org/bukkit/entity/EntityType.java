// Stand-in for Bukkit's EntityType, with Minecraft's entity ids.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Bukkit lists far more types; values() here gives only these.
	 */
	ARROW(10), CREEPER(50), SKELETON(51), SPIDER(52), ZOMBIE(54), SLIME(55), GHAST(56), PIG_ZOMBIE(57), ENDERMAN(58),
	CAVE_SPIDER(59), SILVERFISH(60), BLAZE(61), MAGMA_CUBE(62), BAT(65), WITCH(66), ENDERMITE(67), GUARDIAN(68),
	PIG(90), SHEEP(91), COW(92), CHICKEN(93), SQUID(94), WOLF(95), MUSHROOM_COW(96), OCELOT(98), IRON_GOLEM(99),
	RABBIT(101), VILLAGER(120);

	private final int id;

	EntityType(int id) {
		this.id = id;
	}

	public static EntityType fromId(int id) {
		for (EntityType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		return null;
	}
}
