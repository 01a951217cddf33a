/*
 * Registers a food item named "snickers" in the FoodandDrinksItemGroup tab, with stack size 64 and
 * common rarity, built from a Food.Builder given 6, 1.5f and func_221453_d. Its three overridden
 * getters each return a constant, whatever the stack or block state.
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
public class SnickersItem extends RpProjectModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this with the registered "rp_project:snickers" item after
	 * registration.
	 */
	@ObjectHolder("rp_project:snickers")
	public static final Item item = null;
	public SnickersItem(RpProjectModElements instance) {
		super(instance, 462);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(1.5f).func_221453_d()));
			// Set in the constructor, so each instance the supplier creates carries the same
			// registry name.
			setRegistryName("snickers");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 24 for every stack, with no reading of the stack's contents.
			return 24;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}
	}
}
