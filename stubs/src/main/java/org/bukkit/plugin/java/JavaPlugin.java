// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.*;

public abstract class JavaPlugin {
	public Server getServer() {
		// Reads the global server; Bukkit's keeps its own reference.
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
