/*
 * Registers a drinkable food item named "tarragonpapercupwithstraw" with stack size 1 that leaves
 * a used paper cup behind. func_77654_b lets the base item act on the stack, then returns a
 * UsedpapercupwithstrawItem stack in place of an empty stack, or gives the cup to a player while
 * the stack is still not empty.
 */
package web.production.rp_project.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.FoodandDrinksItemGroup;

@RpProjectModElements.ModElement.Tag
public class TarragonpapercupwithstrawItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:tarragonpapercupwithstraw")
	public static final Item item = null;
	public TarragonpapercupwithstrawItem(RpProjectModElements instance) {
		super(instance, 479);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Passes 1 to func_200917_a where the other food items here pass 64, and adds
			// func_221455_b to the food builder.
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(6f).func_221455_b().func_221453_d()));
			setRegistryName("tarragonpapercupwithstraw");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 32 for every stack.
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack papercup = new ItemStack(UsedpapercupwithstrawItem.item);
			// Super must run before the empty check below, since that check reads the stack as
			// super left it.
			super.func_77654_b(itemstack, world, entity);
			// An empty stack is replaced outright by the cup, so no second cup is handed out.
			if (itemstack.func_190926_b()) {
				return papercup;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity)entity;
					// Only players whose func_184812_l_ is false get the cup; if func_70441_a
					// cannot place it, func_71019_a drops it, and non-player entities get none.
					if (!player.func_184812_l_() && !player.field_71071_by.func_70441_a(papercup)) {
						player.func_71019_a(papercup, false);
					}
				}
				return itemstack;
			}
		}
	}
}
