/*
 * Adds "ironconcrete_5" as a plain block and registers its BlockItem, both deferred. The item
 * supplier reads the injected block field.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;

@RpProjectModElements.ModElement.Tag
public class Ironconcrete5Block extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:ironconcrete_5")
	public static final Block block = null;

	public Ironconcrete5Block(RpProjectModElements instance) {
		super(instance, 405);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f)).setRegistryName("ironconcrete_5"));
		// The item is named after the block, so the pair stays in step; a changed name above
		// leaves block null and fails here.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
}
