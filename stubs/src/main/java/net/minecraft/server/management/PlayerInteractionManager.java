// Stand-in for the game's PlayerInteractionManager: what a player's clicks do on the server. A player who
// may not edit (allowEdit false, as in adventure mode) places and breaks nothing.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	private final ServerPlayerEntity player;

	public PlayerInteractionManager(ServerPlayerEntity player) {
		this.player = player;
	}

	/** Right-click with the item in the hand; the stack it leaves is held. */
	public ActionResultType useItem(Hand hand) {
		ItemStack stack = player.getHeldItem(hand);
		if (stack.func_190926_b())
			return ActionResultType.PASS;
		ActionResult<ItemStack> result = stack.getItem().func_77659_a(player.field_70170_p, player, hand);
		player.setHeldItem(hand, result.func_188398_b().func_190926_b() ? ItemStack.EMPTY : result.func_188398_b());
		return result.getType();
	}

	/** Right-click on a block: the block's own action. */
	public ActionResultType rightClickBlock(BlockPos pos, Hand hand) {
		World world = player.field_70170_p;
		BlockState state = world.func_180495_p(pos);
		return state.func_177230_c().func_225533_a_(state, world, pos, player, hand, new BlockRayTraceResult());
	}

	/** Places the held block item's block at an empty position; the stack loses one unless in creative. */
	public boolean placeBlock(BlockPos pos) {
		World world = player.field_70170_p;
		ItemStack stack = player.getHeldItem(Hand.MAIN_HAND);
		// Only air counts as empty here, unlike the game, which also places into replaceable
		// blocks such as tall grass or water.
		if (!player.field_71075_bZ.field_75099_e || !(stack.getItem() instanceof BlockItem) || world.func_180495_p(pos).func_177230_c() != Blocks.AIR)
			return false;
		world.setBlockState(pos, ((BlockItem) stack.getItem()).getBlock().getDefaultState());
		if (!player.func_184812_l_())
			stack.shrink(1);
		return true;
	}

	/** How fast the held item breaks the block at pos. */
	public float getDestroySpeed(BlockPos pos) {
		// Only the item's own speed is used, unlike the game, whose dig speed also counts effects
		// such as haste and mining fatigue.
		ItemStack held = player.getHeldItem(Hand.MAIN_HAND);
		return held.func_190926_b() ? 1 : held.getItem().func_150893_a(held, player.field_70170_p.func_180495_p(pos));
	}

	/**
	 * How many ticks digging the block at pos takes, as the game works it out: none in creative or when
	 * the destroy speed is at least 30 times the block's hardness, else 30 x hardness / speed, rounded up.
	 */
	public int getDigTicks(BlockPos pos) {
		// Always divides by 30, as if the block could be harvested, unlike the game, which divides
		// by 100 when the held item cannot harvest it.
		float ticks = 30 * player.field_70170_p.func_180495_p(pos).func_177230_c().getHardness() / getDestroySpeed(pos);
		return player.func_184812_l_() || ticks <= 1 ? 0 : (int) Math.ceil(ticks);
	}

	/** Breaks the block; out of creative the held item's break hook runs first. */
	public boolean breakBlock(BlockPos pos) {
		World world = player.field_70170_p;
		BlockState state = world.func_180495_p(pos);
		if (!player.field_71075_bZ.field_75099_e || state.func_177230_c() == Blocks.AIR)
			return false;
		ItemStack held = player.getHeldItem(Hand.MAIN_HAND);
		if (!player.func_184812_l_() && !held.func_190926_b())
			held.getItem().func_179218_a(held, world, state, pos, player);
		// The block is removed without dropping anything, unlike the game, which also drops the
		// block's items when it is broken outside creative.
		world.removeBlock(pos);
		return true;
	}

	public void attack(LivingEntity target) {
		player.attackTargetEntityWithCurrentItem(target);
	}
}
