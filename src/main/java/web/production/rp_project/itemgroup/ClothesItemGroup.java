/*
 * Builds the creative tab "tabclothes" when initElements runs, with ConstructionclothingItem.body
 * as its icon and no search bar. tab stays null until then, so any item that names it must be
 * built afterwards.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.item.ConstructionclothingItem;

@RpProjectModElements.ModElement.Tag
public class ClothesItemGroup extends RpProjectModElements.ModElement {
	public static ItemGroup tab;

	public ClothesItemGroup(RpProjectModElements instance) {
		super(instance, 449);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabclothes") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ConstructionclothingItem.body);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
