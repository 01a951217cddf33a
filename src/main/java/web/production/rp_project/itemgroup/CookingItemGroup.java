/*
 * Creates the creative tab labelled "tabcooking" and stores it in the static tab field when
 * initElements runs; its icon is a stack built from GascookerBlock.block, and it shows no search
 * bar.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.block.GascookerBlock;

@RpProjectModElements.ModElement.Tag
public class CookingItemGroup extends RpProjectModElements.ModElement {
	/**
	 * Stays null until initElements assigns it.
	 */
	public static ItemGroup tab;

	public CookingItemGroup(RpProjectModElements instance) {
		super(instance, 486);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcooking") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// GascookerBlock.block is read each time this is called, not when the tab is
				// created.
				return new ItemStack(GascookerBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
