// Stand-in for the game's BlockItem: the item that places its block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		addBlockItem(block, this);
	}

	public Block getBlock() {
		return block;
	}
}
