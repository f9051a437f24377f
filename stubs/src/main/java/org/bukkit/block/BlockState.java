// Stand-in for Bukkit's BlockState: a copy of a block's state.
package org.bukkit.block;

public abstract class BlockState {
	// Writes the copy back to its block.
	public abstract void update();
}
