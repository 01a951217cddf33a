/*
 * Registers the "pepsipapercupwithstraw" food item, which leaves a UsedpapercupwithstrawItem
 * behind after use. The constructor sets group, the value 1 for func_200917_a, rarity and food
 * values. func_77654_b lets the base class handle the stack before returning the used cup in place
 * of an emptied stack, or handing it to the player.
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
public class PepsipapercupwithstrawItem extends RpProjectModElements.ModElement {
	/**
	 * Filled by Forge from "rp_project:pepsipapercupwithstraw" after registration; null before
	 * that.
	 */
	@ObjectHolder("rp_project:pepsipapercupwithstraw")
	public static final Item item = null;

	public PepsipapercupwithstrawItem(RpProjectModElements instance) {
		super(instance, 476);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(6f).func_221455_b().func_221453_d()));
			setRegistryName("pepsipapercupwithstraw");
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
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Built before the base call, from UsedpapercupwithstrawItem.item as it stands at call
			// time.
			ItemStack papercup = new ItemStack(UsedpapercupwithstrawItem.item);
			super.func_77654_b(itemstack, world, entity);
			// An emptied stack is replaced by the used cup itself, so the cup lands in the slot
			// that was used.
			if (itemstack.func_190926_b()) {
				return papercup;
			} else {
				// Otherwise, only a player for whom func_184812_l_ is false receives the cup, via
				// func_70441_a and, if that returns false, func_71019_a; other entities get
				// nothing.
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_())
						if (!player.field_71071_by.func_70441_a(papercup))
							player.func_71019_a(papercup, false);
				}
			}
			return itemstack;
		}
	}
}
