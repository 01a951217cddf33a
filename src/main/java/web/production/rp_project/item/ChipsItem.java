/*
 * Registers a common food item in the FoodandDrinksItemGroup tab, built from a Food with 2 and 1f.
 * Three methods are overridden to return fixed values: 0, 32 for every stack, and 1F for every
 * block state. It overrides no use action and no finishing method, so those keep the superclass
 * behavior.
 */
package web.production.rp_project.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.FoodandDrinksItemGroup;

@RpProjectModElements.ModElement.Tag
public class ChipsItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:chips")
	public static final Item item = null;

	public ChipsItem(RpProjectModElements instance) {
		super(instance, 451);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(1f).func_221453_d()));
			// This name must equal the ObjectHolder path so the static item field gets injected.
			setRegistryName("chips");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}
	}
}
