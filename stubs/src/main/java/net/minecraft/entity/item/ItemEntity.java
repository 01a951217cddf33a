// Stand-in for the game's dropped item entity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(World world, double x, double y, double z, ItemStack item) {
		super(world);
		this.item = item;
		// Unlike the game's constructor, this gives the drop no random motion.
		setPosition(x, y, z);
	}

	public ItemStack getItem() {
		return item;
	}
}
