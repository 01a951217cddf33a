/*
 * Defines a kvass-in-paper-cup food item with food values 3 and 6f, a constant 32 and COMMON
 * rarity, registered through the mod-element list. When a use finishes, it yields an
 * UsedpapercupwithstrawItem the same way the kvass item yields a jar. Unlike kvass, it sets no use
 * action, sound or container item.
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
public class KvasspapercupwithstrawItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:kvasspapercupwithstraw")
	public static final Item item = null;

	public KvasspapercupwithstrawItem(RpProjectModElements instance) {
		super(instance, 477);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Passes 1 to func_200917_a where the kvass item passes 64.
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(6f).func_221455_b().func_221453_d()));
			setRegistryName("kvasspapercupwithstraw");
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
			return 1.0F;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// As with kvass, the cup is built before the inherited call and returned if the stack
			// empties. Otherwise it goes to a player for whom func_184812_l_() is false, and is
			// dropped when func_70441_a returns false.
			ItemStack papercup = new ItemStack(UsedpapercupwithstrawItem.item);
			super.func_77654_b(itemstack, world, entity);
			if (itemstack.func_190926_b()) {
				return papercup;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_() && !player.field_71071_by.func_70441_a(papercup))
						player.func_71019_a(papercup, false);
				}
				return itemstack;
			}
		}
	}
}
