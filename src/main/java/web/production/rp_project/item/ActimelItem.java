/*
 * Defines a drink-style food item and hands it to the mod's element list. When the item's
 * finishing method runs, the superclass handling comes first and then a mod procedure runs with
 * the consuming entity. The static item field stays null until Forge's ObjectHolder injection
 * fills it for the registry name "rp_project:actimel".
 */
package web.production.rp_project.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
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
import web.production.rp_project.procedures.ActimelPlayerFinishesUsingItemProcedure;

@RpProjectModElements.ModElement.Tag
public class ActimelItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:actimel")
	public static final Item item = null;

	public ActimelItem(RpProjectModElements instance) {
		super(instance, 431);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than an instance, so ItemCustom is built only when whatever
		// consumes this list invokes it.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// All properties are fixed here: the FoodandDrinksItemGroup tab, the value 64,
			// Rarity.RARE and a Food built from 2 and 2f plus two flag calls.
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.RARE)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(2f).func_221455_b().func_221453_d()));
			// This name must match the path in the ObjectHolder string, or the static item field
			// is never injected.
			setRegistryName("actimel");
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
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 16;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass result is taken before the procedure runs and is returned unchanged,
			// so the procedure cannot alter what comes back.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				// The procedure reads its inputs from a string-keyed map, and only the "entity"
				// key is filled here.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				ActimelPlayerFinishesUsingItemProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
