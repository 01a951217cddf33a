/*
 * Builds the creative tab "tabfoodand_drinks" in initElements, with ColaItem.item as its icon and
 * no search bar. The item suppliers that use tab read it when they are called, not when they are
 * queued, so this must run before they are called.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.item.ColaItem;

@RpProjectModElements.ModElement.Tag
public class FoodandDrinksItemGroup extends RpProjectModElements.ModElement {
	public static ItemGroup tab;

	public FoodandDrinksItemGroup(RpProjectModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabfoodand_drinks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ColaItem.item);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
