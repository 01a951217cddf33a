/*
 * Registers a drinkable food item named "tarragon" that leaves an empty jar behind. The jar comes
 * back in two ways: getContainerItem offers one, and func_77654_b either returns a jar as the new
 * held stack or gives one to the player. EmptyJarItem.item must already be filled in by
 * registration before either method runs, since both build a stack from it.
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
public class TarragonItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:tarragon")
	public static final Item item = null;
	public TarragonItem(RpProjectModElements instance) {
		super(instance, 301);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Unlike the plain food items, this builder also calls func_221455_b before
			// func_221453_d.
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(3f).func_221455_b().func_221453_d()));
			setRegistryName("tarragon");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// DRINK makes the use action a drinking one rather than eating.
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
			// Builds a new jar stack on each call rather than sharing one instance.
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
			ItemStack jar = new ItemStack(EmptyJarItem.item);
			super.func_77654_b(itemstack, world, entity);
			// When the used stack is empty, the jar is returned as its replacement and no extra
			// jar is handed out.
			if (itemstack.func_190926_b()) {
				return jar;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity)entity;
					// For a player whose func_184812_l_ is false, the jar is offered to the
					// inventory through func_70441_a; if that returns false, func_71019_a drops it
					// instead. Non-player entities get no jar on this path.
					if (!player.func_184812_l_() && !player.field_71071_by.func_70441_a(jar)) {
						player.func_71019_a(jar, false);
					}
				}
				return itemstack;
			}
		}
	}
}
