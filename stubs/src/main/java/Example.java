// The start: plays the server for the plugin jar named as the argument.
import java.io.File;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the plugin jar named by args[0], enables it, prints outcomes of crafting, breaking and
 * placing a spawner as permissions are added, then disables it.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Material f = Material.IRON_FENCE, c = Material.PRISMARINE_CRYSTALS, r = Material.BLAZE_ROD;
		Material[] cage = { f, f, f, f, null, f, f, f, f };
		Server server = new Server();
		Bukkit.setServer(server);
		JavaPlugin plugin = server.getPluginManager().loadPlugin(new File(args[0]));
		plugin.onEnable();
		Player player = new Player();
		System.out.println("Cage, no permission: " + server.craft(player, cage) + player.messages);
		player.permissions.add("chaos.spawner.craft");
		System.out.println("Cage: " + server.craft(player, cage));
		player.permissions.add("chaos.spawner.pick");
		player.itemInHand = server.craft(player, c, c, c, null, r, null, null, r, null);
		System.out.println("Pick: " + player.itemInHand);
		player.permissions.add("chaos.spawner.mine");
		Block block = new Block();
		block.type = Material.MOB_SPAWNER;
		block.spawnedType = EntityType.ZOMBIE;
		BlockBreakEvent breaking = new BlockBreakEvent(block, player);
		breaking.setExpToDrop(29);
		server.getPluginManager().callEvent(breaking);
		player.itemInHand = player.getWorld().drops.get(0);
		block = new Block();
		block.type = Material.MOB_SPAWNER;
		server.getPluginManager().callEvent(new BlockPlaceEvent(block, player));
		System.out.println("Mined: " + player.itemInHand + ", experience " + breaking.getExpToDrop() + "; placed: " + block.spawnedType);
		plugin.onDisable();
	}
}
