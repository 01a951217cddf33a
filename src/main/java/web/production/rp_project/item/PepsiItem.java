/*
 * Registers the "pepsi" food item, whose use action is DRINK and which leaves an EmptyJarItem
 * behind. ItemCustom sets group, stack size, rarity and food values in its constructor. When use
 * finishes, func_77654_b lets the base class handle the stack first, then either returns the jar
 * as the emptied stack's replacement or gives it to the player separately.
 */
package web.production.rp_project.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.FoodandDrinksItemGroup;

@RpProjectModElements.ModElement.Tag
public class PepsiItem extends RpProjectModElements.ModElement {
	/**
	 * Filled by Forge from "rp_project:pepsi" after registration; null before that.
	 */
	@ObjectHolder("rp_project:pepsi")
	public static final Item item = null;

	public PepsiItem(RpProjectModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(3f).func_221455_b().func_221453_d()));
			setRegistryName("pepsi");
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
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The jar is created before the base call, from EmptyJarItem.item as it stands at call
			// time.
			ItemStack jar = new ItemStack(EmptyJarItem.item);
			super.func_77654_b(itemstack, world, entity);
			// If the super call left the stack empty (for example, the last one used), the jar
			// itself is returned as the resulting stack and takes the used slot.
			if (itemstack.func_190926_b()) {
				return jar;
			} else {
				// With items left, only a player for whom func_184812_l_ is false gets the jar:
				// first through func_70441_a on the inventory, then through func_71019_a if that
				// returns false; other entities get no jar.
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_())
						if (!player.field_71071_by.func_70441_a(jar))
							player.func_71019_a(jar, false);
				}
			}
			return itemstack;
		}

		@Override
		public boolean func_77634_r() {
			return true;
		}

		/**
		 * Returns a new jar on every call, so callers never share one stack.
		 */
		@Override
		public ItemStack getContainerItem(ItemStack itemstack) {
			return new ItemStack(EmptyJarItem.item);
		}
	}
}
