/*
 * Registers one drink item that, once fully used, leaves the player holding or receiving a used
 * paper cup with straw. initElements adds a supplier for ItemCustom, whose constructor sets up a
 * food item limited to one per stack and sets its registry name. Its func_77654_b runs the normal
 * finish-using logic and then hands out the cup.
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
public class FruitJuicepapercupwithstrawItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:fruit_juicepapercupwithstraw")
	public static final Item item = null;
	public FruitJuicepapercupwithstrawItem(RpProjectModElements instance) {
		super(instance, 478);
	}

	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A stack limit of 1 means that finishing the drink normally empties the stack, which
			// lets the cup take its place in func_77654_b.
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(5f).func_221455_b().func_221453_d()));
			setRegistryName("fruit_juicepapercupwithstraw");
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
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entityLiving) {
			// The cup stack is built before super runs, so it is ready for whichever branch
			// follows.
			ItemStack papercup = new ItemStack(UsedpapercupwithstrawItem.item);
			super.func_77654_b(itemstack, world, entityLiving);
			// If the stack is empty after super, as when a survival player drinks the only one,
			// the returned cup replaces the drink.
			if (itemstack.func_190926_b()) {
				return papercup;
			} else {
				if (entityLiving instanceof PlayerEntity) {
					PlayerEntity entityplayer = (PlayerEntity) entityLiving;
					// Creative players get no cup; other players have it added to their inventory,
					// or dropped into the world if func_70441_a reports it could not be added.
					if (!entityplayer.func_184812_l_()) {
						if (!entityplayer.field_71071_by.func_70441_a(papercup))
							entityplayer.func_71019_a(papercup, false);
					}
				}
				return itemstack;
			}
		}
	}
}
