/*
 * Lets players with the right permissions craft, silk-touch mine and re-place mob spawners that
 * keep their mob type. onEnable registers this object as the event listener and adds two shaped
 * recipes: a named spawner and an enchanted pick. onPrepareItemCraft blanks either result for a
 * player without the matching permission. onBlockBreak drops a spawner item whose yellow display
 * name records the mob, and onSpawnerPlace reads that name back to set the placed block's type,
 * with ARROW marking a crafted cage both ways. The static plugin field is set on enable and
 * cleared on disable.
 */
package gq.chaosdev.chaosspawners;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.SpawnEgg;
import org.bukkit.plugin.java.JavaPlugin;

public class ChaosSpawners extends JavaPlugin implements Listener {

	/**
	 * Holds the running instance between onEnable and onDisable, and is null outside that span.
	 */
	private static ChaosSpawners plugin;

	public void onEnable() {
		plugin = this;
		// From here on, the three @EventHandler methods below receive server events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);

		// CraftingTable Spawner Item!
		ItemStack spawner = new ItemStack(Material.MOB_SPAWNER);
		ItemMeta sm = spawner.getItemMeta();
		sm.setDisplayName(ChatColor.YELLOW + "Spawner Cage");
		spawner.setItemMeta(sm);
		// The result keeps the yellow "Spawner Cage" name, which onSpawnerPlace turns into an
		// ARROW-type spawner.
		ShapedRecipe Spawner = new ShapedRecipe(spawner);
		// Eight iron fences around an empty centre slot.
		Spawner.shape(new String[] { "***", "* *", "***" });
		Spawner.setIngredient('*', Material.IRON_FENCE);
		getServer().addRecipe(Spawner);

		// CraftingTable Pickaxe Item!
		ItemStack miner = new ItemStack(Material.DIAMOND_PICKAXE);
		ItemMeta stackMeta = miner.getItemMeta();
		miner.setItemMeta(stackMeta);
		miner.addEnchantment(Enchantment.DURABILITY, 3);
		miner.addEnchantment(Enchantment.SILK_TOUCH, 1);
		// Meta is read again after the enchantments are added, so setting it back keeps them along
		// with the new name and lore.
		ItemMeta itemMeta = miner.getItemMeta();
		itemMeta.setDisplayName(ChatColor.YELLOW + "Chaos Pick");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("Spawner Pick");
		itemMeta.setLore(lore);
		miner.setItemMeta(itemMeta);
		ShapedRecipe Miner = new ShapedRecipe(miner);
		// Three prismarine crystals across the top and two blaze rods down the middle column.
		Miner.shape(new String[] { "***", " % ", " % " });
		Miner.setIngredient('%', Material.BLAZE_ROD);
		Miner.setIngredient('*', Material.PRISMARINE_CRYSTALS);
		getServer().addRecipe(Miner);
	}

	@EventHandler
	public void onPrepareItemCraft(PrepareItemCraftEvent event) {
		// The view's player is a HumanEntity, and the cast assumes it is a Player.
		Player p = (Player) event.getView().getPlayer();
		ItemStack result = event.getInventory().getResult();
		// No recipe matches the grid yet
		if (result == null) {
			return;
		}
		ItemMeta im = result.getItemMeta();
		// Any spawner result is blocked without chaos.spawner.craft, while the pick is recognised
		// only by its exact yellow display name.
		if (!p.hasPermission("chaos.spawner.craft") && result.getType() == Material.MOB_SPAWNER) {
			p.sendMessage(ChatColor.RED + "You do not have the ability to craft a Mob Spawner!");
			// Clearing the result leaves nothing to take from the output slot.
			event.getInventory().setResult(null);
		} else if (!p.hasPermission("chaos.spawner.pick") && im != null
				&& (ChatColor.YELLOW + "Chaos Pick").equals(im.getDisplayName())) {
			p.sendMessage(ChatColor.RED + "You do not have the ability to craft a Mob Spawner!");
			event.getInventory().setResult(null);
		}
	}

	@EventHandler
	@SuppressWarnings("deprecation")
	public void onBlockBreak(BlockBreakEvent event) {
		// Cancelled elsewhere, so the spawner stays
		if (event.isCancelled()) {
			return;
		}
		Player p = event.getPlayer();
		Location loc = event.getBlock().getLocation();
		ItemStack inh = event.getPlayer().getItemInHand();
		ItemStack is = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta imc = is.getItemMeta();
		// Check if the player has mined a spawner with Silk-Touch!
		if (p.hasPermission("chaos.spawner.mine")) {
			if (inh.containsEnchantment(Enchantment.SILK_TOUCH)) {
				if (event.getBlock().getType() == Material.MOB_SPAWNER) {
					CreatureSpawner cs = (CreatureSpawner) event.getBlock().getState();
					// Reserved for the cage spawner!
					if (cs.getSpawnedType() == EntityType.ARROW) {
						SpawnEgg se = new SpawnEgg();
						se.setSpawnedType(cs.getSpawnedType());
						// An ARROW spawner was placed from a crafted cage, so it drops back as the
						// cage item.
						imc.setDisplayName(ChatColor.YELLOW + "Spawner Cage");
						is.setItemMeta(imc);
						// No experience is given for a spawner broken this way.
						event.setExpToDrop(0);
						p.getWorld().dropItemNaturally(loc, is);
					} else if (cs.getSpawnedType() != EntityType.ARROW) {
						SpawnEgg se = new SpawnEgg();
						se.setSpawnedType(cs.getSpawnedType());
						// The name is yellow plus the creature type name plus " Spawner", which is
						// the form onSpawnerPlace compares against. A type missing from that list
						// is placed without setSpawner being called.
						imc.setDisplayName(ChatColor.YELLOW + cs.getCreatureTypeName() + " Spawner");
						is.setItemMeta(imc);
						event.setExpToDrop(0);
						p.getWorld().dropItemNaturally(loc, is);
					}
				}
			}
		}
	}

	// Sets the mob type of a placed spawner block.
	public void setSpawner(Block block, EntityType ent) {
		// The state is a snapshot, and the cast needs the block to be a spawner. update() writes
		// the new type back to the world, and without it the change is lost.
		BlockState blockState = block.getState();
		CreatureSpawner spawner = (CreatureSpawner) blockState;
		spawner.setSpawnedType(ent);
		blockState.update();
	}

	@EventHandler
	@SuppressWarnings("deprecation")
	public void onSpawnerPlace(BlockPlaceEvent e) {
		Block b = e.getBlockPlaced();
		ItemStack inh = e.getPlayer().getItemInHand();
		if (b != null && inh != null) {
			// Both the placed block and the held item must be spawners, so other placements pass
			// untouched.
			if (b.getType() == Material.MOB_SPAWNER && inh.getType() == Material.MOB_SPAWNER) {
				ItemMeta im = inh.getItemMeta();
				// A spawner item without a name keeps its default type
				if (im == null || !im.hasDisplayName()) {
					return;
				}
				// Names must match exactly, colour code included. The first match picks the type,
				// and an unmatched name leaves the block as placed.
				if (im.getDisplayName().equals(ChatColor.YELLOW + "Sheep Spawner")) {
					setSpawner(b, EntityType.SHEEP);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Cow Spawner")) {
					setSpawner(b, EntityType.COW);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Chicken Spawner")) {
					setSpawner(b, EntityType.CHICKEN);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Squid Spawner")) {
					setSpawner(b, EntityType.SQUID);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Wolf Spawner")) {
					setSpawner(b, EntityType.WOLF);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "MushroomCow Spawner")) {
					setSpawner(b, EntityType.MUSHROOM_COW);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Ozelot Spawner")) {
					setSpawner(b, EntityType.OCELOT);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Rabbit Spawner")) {
					setSpawner(b, EntityType.RABBIT);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Villager Spawner")) {
					setSpawner(b, EntityType.VILLAGER);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "VillagerGolem Spawner")) {
					setSpawner(b, EntityType.fromId(99));
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Bat Spawner")) {
					setSpawner(b, EntityType.BAT);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Pig Spawner")) {
					setSpawner(b, EntityType.PIG);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Creeper Spawner")) {
					setSpawner(b, EntityType.CREEPER);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Skeleton Spawner")) {
					setSpawner(b, EntityType.SKELETON);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Spider Spawner")) {
					setSpawner(b, EntityType.SPIDER);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Zombie Spawner")) {
					setSpawner(b, EntityType.ZOMBIE);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Slime Spawner")) {
					setSpawner(b, EntityType.SLIME);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Ghast Spawner")) {
					setSpawner(b, EntityType.GHAST);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "PigZombie Spawner")) {
					setSpawner(b, EntityType.fromId(57));
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Enderman Spawner")) {
					setSpawner(b, EntityType.ENDERMAN);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "CaveSpider Spawner")) {
					setSpawner(b, EntityType.fromId(59));
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Silverfish Spawner")) {
					setSpawner(b, EntityType.SILVERFISH);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Blaze Spawner")) {
					setSpawner(b, EntityType.BLAZE);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "LavaSlime Spawner")) {
					setSpawner(b, EntityType.fromId(62));
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Witch Spawner")) {
					setSpawner(b, EntityType.WITCH);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Endermite Spawner")) {
					setSpawner(b, EntityType.ENDERMITE);
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Guardian Spawner")) {
					setSpawner(b, EntityType.GUARDIAN);
					// Reserved for the cage spawner!
				} else if (im.getDisplayName().equals(ChatColor.YELLOW + "Spawner Cage")) {
					// ARROW marks a cage, so onBlockBreak later drops it as a "Spawner Cage"
					// again.
					setSpawner(b, EntityType.ARROW);
				}
			}
		}
	}

	public void onDisable() {
		// Clearing the field makes getPlugin return null once the plugin is disabled.
		plugin = null;
	}

	/**
	 * Returns null before onEnable and after onDisable.
	 */
	public static ChaosSpawners getPlugin() {
		return plugin;
	}
}
