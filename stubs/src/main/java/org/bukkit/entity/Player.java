// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Player {
	public final Set<String> permissions = new HashSet<String>();
	public final List<String> messages = new ArrayList<String>();
	public ItemStack itemInHand = new ItemStack(Material.AIR);
	private final World world = new World();

	public boolean hasPermission(String name) {
		// Only the set counts; Bukkit also applies defaults and op status.
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public World getWorld() {
		return world;
	}
}
