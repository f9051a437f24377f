// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockBreakEvent {
	private final Block block;
	private final Player player;
	private int expToDrop;
	/**
	 * Bukkit sets this via setCancelled; here the field is public.
	 */
	public boolean cancelled;

	public BlockBreakEvent(Block block, Player player) {
		this.block = block;
		this.player = player;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}

	public int getExpToDrop() {
		return expToDrop;
	}

	public void setExpToDrop(int exp) {
		expToDrop = exp;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
