/*
 * Creates the creative tab labelled "tabtool", which ItemToolCustom in WrenchItem reads at
 * construction, and stores it in the static tab field when initElements runs; it shows no search
 * bar.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.item.TollBoxItem;

@RpProjectModElements.ModElement.Tag
public class ToolItemGroup extends RpProjectModElements.ModElement {
	/**
	 * Must be assigned before ItemToolCustom's constructor runs, or that item's properties receive
	 * null.
	 */
	public static ItemGroup tab;

	public ToolItemGroup(RpProjectModElements instance) {
		super(instance, 439);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtool") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new stack is built on every call from whatever TollBoxItem.item holds at that
				// moment.
				return new ItemStack(TollBoxItem.item);
			}

			// Forge's OnlyIn(CLIENT) keeps this override only in the client distribution.
			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
