// Stand-in for the game's AbstractBlock: a block's hardness and its right-click hook; the material plays no
// part in the stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	private final float hardness;

	public AbstractBlock(Properties properties) {
		this.hardness = properties.hardness;
	}

	public float getHardness() {
		return hardness;
	}

	/** Right-click on the block; PASS lets the click go on to the held item. */
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	public static class Properties {
		private float hardness;

		public static Properties func_200945_a(Material material) {
			return new Properties();
		}

		/** The resistance to explosions plays no part in the stand-in. */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			return this;
		}
	}
}
