/*
 * Loads the plugin compiled into target/classes, enables it before each test, then fires crafting,
 * block-break and block-place events through the plugin manager and reads back what its listeners
 * changed. JUnit builds a fresh instance per test, so each test starts with a new server, player
 * and plugin. Within a test, permissions and dropped items pile up on the one player, so the order
 * of assertions matters.
 */
package gq.chaosdev.chaosspawners;

import static org.bukkit.Material.*;
import static org.bukkit.entity.EntityType.*;
import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class ChaosSpawnersTest {
	static final Material F = IRON_FENCE, C = PRISMARINE_CRYSTALS, R = BLAZE_ROD;
	/**
	 * CAGE is eight fences round an empty centre; PICK has crystals across the top row and rods in
	 * slots 4 and 7.
	 */
	static final Material[] CAGE = { F, F, F, F, null, F, F, F, F }, PICK = { C, C, C, null, R, null, null, R, null };
	Server server = new Server();
	Player player = new Player();
	JavaPlugin plugin;
	boolean cancelled;

	@Before
	public void enable() throws Exception {
		Bukkit.setServer(server);
		plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		plugin.onEnable();
	}

	ItemStack pick() throws Exception {
		player.permissions.add("chaos.spawner.pick");
		return server.craft(player, PICK);
	}

	int mine(Material material, EntityType type) throws Exception {
		Block block = new Block();
		block.type = material;
		block.spawnedType = type;
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		// 29 is a marker: it comes back unchanged if the plugin leaves the break alone, and as 0
		// once it takes the spawner.
		event.setExpToDrop(29);
		event.cancelled = cancelled;
		server.getPluginManager().callEvent(event);
		return event.getExpToDrop();
	}

	EntityType place(ItemStack item) throws Exception {
		player.itemInHand = item;
		Block block = new Block();
		block.type = MOB_SPAWNER;
		server.getPluginManager().callEvent(new BlockPlaceEvent(block, player));
		// A new Block holds PIG, so an untouched placement reports PIG.
		return block.spawnedType;
	}

	@Test
	public void loadsEnablesAndDisables() {
		assertSame(plugin, ChaosSpawners.getPlugin());
		plugin.onDisable();
		assertNull(ChaosSpawners.getPlugin());
	}

	@Test
	public void craftsEachItemOnlyWithItsPermission() throws Exception {
		assertNull(server.craft(player, CAGE));
		player.permissions.add("chaos.spawner.craft");
		assertNull(server.craft(player, PICK));
		// Index 1 is this refused pick; the refused cage above sent message 0.
		assertEquals("\u00a7cYou do not have the ability to craft a Mob Spawner!", player.messages.get(1));
		assertEquals("MOB_SPAWNER \u00a7eSpawner Cage", server.craft(player, CAGE).toString());
		ItemMeta meta = pick().getItemMeta();
		assertEquals("\u00a7eChaos Pick[Spawner Pick]{DURABILITY=3, SILK_TOUCH=1}", meta.getDisplayName() + meta.getLore() + meta.getEnchants());
		// No recipe matched: nothing, and no message.
		assertNull(server.craft(player, new Material[9]));
		assertEquals(2, player.messages.size());
	}

	@Test
	public void minesSpawnerWithSilkTouchOnly() throws Exception {
		ItemStack pick = pick();
		player.itemInHand = pick;
		assertEquals(29, mine(MOB_SPAWNER, ZOMBIE));
		player.permissions.add("chaos.spawner.mine");
		// With the mine permission, a block that is not a spawner is still left alone.
		assertEquals(29, mine(AIR, ZOMBIE));
		player.itemInHand = new ItemStack(DIAMOND_PICKAXE);
		// A plain pickaxe, with no silk touch, takes nothing.
		assertEquals(29, mine(MOB_SPAWNER, ZOMBIE));
		player.itemInHand = pick;
		// The spawner is taken: experience drops to 0 and its item lands in the world's drops.
		assertEquals(0, mine(MOB_SPAWNER, ZOMBIE));
		// Cancelled elsewhere: nothing drops.
		cancelled = true;
		assertEquals(29, mine(MOB_SPAWNER, ZOMBIE));
		assertEquals("[MOB_SPAWNER \u00a7eZombie Spawner]", player.getWorld().drops.toString());
	}

	@Test
	public void placedSpawnerGetsItsMobBack() throws Exception {
		ItemStack item = new ItemStack(MOB_SPAWNER);
		assertEquals(PIG, place(item));
		// Each mob, ARROW for the cage, mined and placed again.
		ItemStack pick = pick();
		player.permissions.add("chaos.spawner.mine");
		for (EntityType type : EntityType.values()) {
			player.itemInHand = pick;
			mine(MOB_SPAWNER, type);
			// remove(0) keeps the drops list empty between rounds.
			assertEquals(type, place(player.getWorld().drops.remove(0)));
		}
	}
}
