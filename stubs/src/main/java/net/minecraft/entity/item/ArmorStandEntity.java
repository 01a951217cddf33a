// Stand-in for the game's armor stand: a living entity to hit.
package net.minecraft.entity.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ArmorStandEntity extends LivingEntity {
	public ArmorStandEntity(World world) {
		super(world);
	}
}
