/*
 * Registers the phone booth block and its item. The block has no tile entity, so nothing is stored
 * at it between clicks. Each activation hands the clicking player to a procedure through a
 * string-keyed map, and only afterwards asks openGui for the work screen at the block's
 * coordinates.
 */
package web.production.rp_project.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.gui.WorkTabGui;
import web.production.rp_project.procedures.CBUpNaBlokieNazhataPravaiaKnopkaMyshiProcedure;

/**
 * The phone booth: right-clicking it first copies the player's contract time into the capability,
 * then opens the work screen at the block.
 */
@RpProjectModElements.ModElement.Tag
public class PhoneBoothBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:phone_booth")
	public static final Block block = null;

	public PhoneBoothBlock(RpProjectModElements instance) {
		super(instance, 504);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f));
			setRegistryName("phone_booth");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent's result is ignored; whatever it returns, the procedure and the screen
			// below still run.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			{
				// The procedure is given only the player under "entity", with no world or
				// position. The braces keep the map local to this step.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				CBUpNaBlokieNazhataPravaiaKnopkaMyshiProcedure.executeProcedure(dependencies);
			}
			// Reached only after the procedure has returned, and SUCCESS follows on every call.
			RpProjectModElements.openGui(entity, WorkTabGui.containerType, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return ActionResultType.SUCCESS;
		}
	}
}
