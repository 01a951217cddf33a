/*
 * Registers the gascooker block with the shared properties and a BlockItem. The item supplier
 * reads both the injected block field and CookingItemGroup.tab at the time it runs, not when
 * initElements is called.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.CookingItemGroup;

/**
 * The gas cooker: a plain block whose block item sits in the cooking tab (and is that tab's icon).
 */
@RpProjectModElements.ModElement.Tag
public class GascookerBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:gascooker")
	public static final Block block = null;

	public GascookerBlock(RpProjectModElements instance) {
		super(instance, 485);
	}

	@Override
	public void initElements() {
		// The name must match the key "rp_project:gascooker", or block stays null and the item
		// line below fails.
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f)).setRegistryName("gascooker"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CookingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
