/*
 * Registers the trash can as a block, a BlockItem and a tile entity type; the last two are built
 * from the injected block field, and all three are named "trashcan". The same key
 * "rp_project:trashcan" fills both the block field and tileEntityType from their own registries.
 * Every placed trash can gets a new CustomTileEntity whose constructor reads tileEntityType, so a
 * tile entity made before that type is registered would carry a null type.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.gui.TrashcanGUIGui;

/**
 * The trash can: a block with a tile entity whose data the trash can screen reads; right-clicking it
 * opens that screen at the block.
 */
@RpProjectModElements.ModElement.Tag
public class TrashcanBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:trashcan")
	public static final Block block = null;
	@ObjectHolder("rp_project:trashcan")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public TrashcanBlock(RpProjectModElements instance) {
		super(instance, 502);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
		// Only this block is listed as valid for the type, so a trash can tile entity belongs to
		// trash can blocks alone.
		elements.tileEntities.add(() -> TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("trashcan"));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f));
			setRegistryName("trashcan");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// True for every state, so each placed trash can has its own tile entity created
			// through the method below.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			// A new instance on each call, so no tile entity data is shared between positions.
			return new CustomTileEntity();
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent's result is thrown away, and the screen opens on every activation before
			// SUCCESS is returned.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			RpProjectModElements.openGui(entity, TrashcanGUIGui.containerType, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return ActionResultType.SUCCESS;
		}
	}

	public static class CustomTileEntity extends RpProjectModElements.ClientDataTileEntity {
		public CustomTileEntity() {
			super(tileEntityType);
		}
	}
}
