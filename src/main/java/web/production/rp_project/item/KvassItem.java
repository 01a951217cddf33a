/*
 * Defines the kvass food item and registers it through the mod-element list. The item uses the
 * drink action, a fixed sound and a constant 32. Each finished use yields an EmptyJarItem: it
 * becomes the returned stack when the held stack runs out, otherwise it is added to a player's
 * inventory or dropped. The same jar also serves as the container item through getContainerItem.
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
public class KvassItem extends RpProjectModElements.ModElement {
	/**
	 * Forge fills this with the item registered as rp_project:kvass, the name set in ItemCustom's
	 * constructor.
	 */
	@ObjectHolder("rp_project:kvass")
	public static final Item item = null;

	public KvassItem(RpProjectModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Food values are 2 and 3f plus two no-argument flags; 64 goes to func_200917_a.
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(3f).func_221455_b().func_221453_d()));
			setRegistryName("kvass");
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
		public boolean func_77634_r() {
			return true;
		}

		@Override
		public ItemStack getContainerItem(ItemStack itemstack) {
			// Returns a new jar on each call, so no two callers share one stack.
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
			return 1.0F;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The jar is built before the inherited call, whose return value is ignored; if the
			// stack is empty afterwards, the jar itself is returned and takes the stack's place.
			ItemStack jar = new ItemStack(EmptyJarItem.item);
			super.func_77654_b(itemstack, world, entity);
			if (itemstack.func_190926_b()) {
				return jar;
			} else {
				// With items still left, only a PlayerEntity gets the jar. When func_184812_l_()
				// is false it goes into the inventory through func_70441_a, and if that returns
				// false it is dropped with func_71019_a. Other entities get nothing.
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_() && !player.field_71071_by.func_70441_a(jar))
						player.func_71019_a(jar, false);
				}
				return itemstack;
			}
		}
	}
}
