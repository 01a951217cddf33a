/*
 * Registers a stackable fruit juice food item under the name fruitjuice. initElements adds a
 * supplier for ItemCustom, whose constructor sets the creative tab, a stack limit of 64 and food
 * values. Its overrides make the item use the drink action and drink sound with a fixed use time.
 */
package web.production.rp_project.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.FoodandDrinksItemGroup;

@RpProjectModElements.ModElement.Tag
public class FruitjuiceItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:fruitjuice")
	public static final Item item = null;
	public FruitjuiceItem(RpProjectModElements instance) {
		super(instance, 59);
	}

	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	/**
	 * Unlike the paper-cup juice, this class does not override func_77654_b, so finishing uses the
	 * base Item behaviour and hands back no container.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(4f).func_221455_b().func_221453_d()));
			setRegistryName("fruitjuice");
		}

		/**
		 * Returning DRINK for every stack selects the drinking animation instead of eating.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A fixed 32 is returned whatever the stack, the same value the paper-cup juice uses.
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}
	}
}
