/*
 * Registers a drink-style food item that yields an EmptyJarItem once finished. If the stack is
 * used up, the jar replaces it. Otherwise the jar goes to a player's inventory, unless that player
 * passes the func_184812_l_ check, and is dropped if the inventory call fails. The item also
 * reports a container item, and getContainerItem returns a fresh jar. EmptyJarItem.item is read
 * when each jar is built, so it must already be injected by then.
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
public class ColaItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:cola")
	public static final Item item = null;

	public ColaItem(RpProjectModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(3f).func_221455_b().func_221453_d()));
			setRegistryName("cola");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		/**
		 * Always true, pairing with getContainerItem, which builds a new single jar on every call.
		 */
		public boolean func_77634_r() {
			return true;
		}

		public ItemStack getContainerItem(ItemStack itemstack) {
			return new ItemStack(EmptyJarItem.item);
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
			// The jar is created before the superclass call so the same instance serves both exit
			// paths.
			ItemStack jar = new ItemStack(EmptyJarItem.item);
			super.func_77654_b(itemstack, world, entity);
			// If the superclass call leaves the stack empty, the jar is returned in its place.
			// Example: finishing a stack of one leaves zero, so the caller gets the jar.
			if (itemstack.func_190926_b()) {
				return jar;
			}
			// Non-player entities with items left over receive no jar at all.
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = ((PlayerEntity) entity);
				// No jar goes to a player for whom func_184812_l_ is true. For any other player, a
				// false result from the inventory insert sends the jar to func_71019_a instead.
				if (!player.func_184812_l_() && !player.field_71071_by.func_70441_a(jar))
					player.func_71019_a(jar, false);
			}
			return itemstack;
		}
	}
}
